/*
 * A suspend lambda taking an isochrone id that records the id on the radar behavior and emits a
 * contour update for it. create builds a fresh instance holding the behavior and the id, invoke
 * builds that instance and runs it at once, and invokeSuspend does the work. Nothing happens while
 * the behavior is inactive. When a marker exists for the id, its center and path points are passed
 * to emitFirstAvailable.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapEvent
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
@DebugMetadata(
    f = "MapModeBehaviorRadar.kt",
    l = [],
    m = "invokeSuspend",
    c = "eu.syvirel.app.ui.main.map.mode.behavior.MapModeBehaviorRadar\$observeIsochroneUpdates\$1"
)
class IsochroneUpdatesObserverSuspend(
    @JvmField val behavior: RadarMapModeBehavior,
    completion: Continuation<in IsochroneUpdatesObserverSuspend>?,
) : SuspendBlock(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var isochroneId: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val observer = IsochroneUpdatesObserverSuspend(behavior, completion as Continuation<in IsochroneUpdatesObserverSuspend>)
        // The id arrives untyped and must be a Number, or the cast throws ClassCastException.
        observer.isochroneId = (value as Number).toInt()
        return observer as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val intValue = (p1 as Number).toInt()
        val continuation = p2 as Continuation<*>
        return (create(intValue, continuation) as IsochroneUpdatesObserverSuspend).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // Rethrows if the coroutine was resumed with a failure.
        ResultChecks.throwOnFailure(result)

        val id: Int = isochroneId
        if (!behavior.isActive()) return Unit
        behavior.counter = id
        behavior.emit(MapEvent.UpdateIsochroneContour(id))
        // The lookup uses counter, which was just set to id, so it finds that id's marker.
        val entry = behavior.markers[behavior.counter]
        if (entry != null) {
            val center: GeoPoint = entry.getCenter()
            val points: Array<GeoPoint> = entry.getPath().toTypedArray()
            RadarMapModeBehavior.emitFirstAvailable(behavior, center, *points)
        }
        return Unit
    }
}
