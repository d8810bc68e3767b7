package base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Common parent of the app's view models; `viewmodel.BaseViewModel` names the same class. The
 * streams it subscribes end with the view model; their errors are logged.
 */
abstract class BaseViewModel : ViewModel() {
    private val subscriptions = CompositeDisposable()

    protected fun <T : Any> subscribeObservable(observable: Observable<T>, onNext: (T) -> Unit) {
        subscriptions.add(observable.subscribe(onNext) { Timber.d(it) })
    }

    protected fun <T : Any> subscribeSingle(single: Single<T>, onSuccess: (T) -> Unit) {
        subscriptions.add(single.subscribe(onSuccess) { Timber.d(it) })
    }

    override fun onCleared() {
        subscriptions.clear()
    }
}
