/*
 * Suspend block that reads the presenter's view once and, only if it is non-null, calls
 * initMyTracker on it with the id, which may be null.
 */
package io.appmetrica.analytics.impl

internal class InitMyTrackerContinuation(
    private val presenter: PrimaryPresenterImpl,
    private val id: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view: PrimaryView? = presenter.view
        if (view != null) {
            view.initMyTracker(id)
        }
    }
}
