/*
 * One callback class whose kind field picks one of three map actions: pushing zone features into a
 * processor's source, logging a zone-drawing failure and resetting the layer, or clearing a
 * renderer's components.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

class DrawZoneCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : BoundFunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        // Any kind other than 0 or 1 clears the renderer.
        when (kind) {
            0 -> {
                val zones = value as ZoneFeatures
                val processor = receiver as ScheduledDataProcessor
                // Disposes and nulls the previous subscription before the new features are pushed.
                processor.disposable?.let { Subscriptions.dispose(it) }
                processor.disposable = null
                processor.getSource().featureCollection(zones.collection)
            }
            1 -> {
                val error = value as Throwable
                val layer = receiver as FixEndingZoneLayer
                Timber.d(error, "Failed to draw FixEndingZone on map")
                layer.reset()
            }
            else -> {
                (receiver as MapDataRenderer).clearComponents()
            }
        }
    }
}
