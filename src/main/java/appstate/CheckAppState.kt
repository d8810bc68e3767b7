package appstate

import io.reactivex.rxjava3.core.Maybe
import status.AppState

/** Checks the app's state when [Request.state] happens; a link waits for it. Nothing to check here yet. */
class CheckAppState : (CheckAppState.Request) -> Maybe<Unit> {
    data class Request(val state: AppState)

    override fun invoke(request: Request): Maybe<Unit> = Maybe.empty()
}
