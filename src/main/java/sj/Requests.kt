package sj

import io.reactivex.rxjava3.core.Completable

/** A request that a view model runs ([tj.BaseViewModel.execute]); its end goes to [callback]. */
sealed class RequestState {
    var callback: ResultHandler? = null
}

class CompletableRequest(val completable: Completable) : RequestState()

/** Hands a request's end on: null when it completed, else its failure. */
class ResultHandler(val onResult: (Throwable?) -> Unit)
