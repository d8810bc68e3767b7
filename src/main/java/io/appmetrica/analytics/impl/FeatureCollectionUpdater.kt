/*
 * Function reference that, on each layer update, cancels and clears the receiver layer's pending
 * job, then pushes the new feature collection to its source.
 */
package io.appmetrica.analytics.impl

class FeatureCollectionUpdater(
    arity: Int, receiver: Any?, owner: Class<*>,
    name: String, signature: String, flags: Int,
) : FunctionReferenceAdapter(
    arity, receiver, owner,
    name, signature, flags
), (MapFeatureLayer.Update) -> Unit {
    override fun invoke(it: MapFeatureLayer.Update) {
        val self = receiver as MapFeatureLayer
        self.pendingJob?.let { pending -> PendingWork.cancel(pending) }
        self.pendingJob = null
        self.source().featureCollection(it.featureCollection)
    }

}
