/*
 * Function reference bound to a GeozoneTracker: for each new list, it disposes the tracker's
 * current subscription and then stores the list as its geozones.
 */
package io.appmetrica.analytics.impl

public class ListUpdateHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceAdapter(arity, boundReceiver, owner, name, signature, flags), Function1<List<*>, Unit> {

    override fun invoke(updatedList: List<*>) {
        val tracker = this.receiver as GeozoneTracker
        (tracker.subscription as Disposable).dispose()
        tracker.geozones = updatedList
    }
}
