/*
 * Event callback that marks both the method result and the MCC result as received. It then hands
 * the event to the navigation controller together with the demo-mode flag and the outcome
 * callback.
 */
package io.appmetrica.analytics.impl

class ResultHandler(
    private val isMethodResultReceived: BooleanHolder2,
    private val isMCCResultReceived: BooleanHolder2,
    private val navigationController: NavigationController,
    private val useDemoMode: Boolean,
    private val callback: Callback<Outcome>
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        isMethodResultReceived.value = true
        isMCCResultReceived.value = true
        navigationController.handle(event, useDemoMode, callback)
    }
}
