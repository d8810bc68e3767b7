package tj

import io.reactivex.rxjava3.disposables.CompositeDisposable
import sj.CompletableRequest
import sj.RequestState

/** A view model that runs requests for as long as it lives. */
abstract class BaseViewModel : base.BaseViewModel() {
    private val requests = CompositeDisposable()

    fun execute(request: RequestState) {
        val result = request.callback?.onResult ?: {}
        when (request) {
            is CompletableRequest -> requests.add(request.completable.subscribe({ result(null) }, result))
        }
    }

    override fun onCleared() {
        requests.clear()
    }
}
