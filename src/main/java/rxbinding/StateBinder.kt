package rxbinding

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

/** Hands a stream's values to a view model's state on the main thread, for as long as the view model lives. */
object StateBinder {
    fun <T : Any> bindState(viewModel: ViewModel, source: Observable<T>, consumer: (T) -> Unit) {
        val subscription = source.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, Timber::e)
        viewModel.addCloseable { subscription.dispose() }
    }
}
