/*
 * Adapts a method reference into a one-argument function. Each RawEvent passed to invoke is
 * wrapped in a TrackedEvent and sent to the receiver view model's analyticsTracker.
 */
package eu.syvirel.app.ui.main.rent.refill.processing

import io.appmetrica.analytics.impl.FunctionReferenceAdapter
import io.appmetrica.analytics.impl.RawEvent
import io.appmetrica.analytics.impl.TrackedEvent

class AnalyticsEventFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceAdapter(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Function1<RawEvent, Unit> {

    override fun invoke(p1: RawEvent) {
        (receiver as RefillProcessingViewModel).analyticsTracker.track(TrackedEvent(p1))
    }
}
