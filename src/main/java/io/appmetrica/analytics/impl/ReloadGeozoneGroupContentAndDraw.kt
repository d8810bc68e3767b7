/*
 * Reloads one geozone group in a fixed order. It stops the event sink, clears the shown cars with
 * an empty list, loads the group and then draws it from cache.
 */
package io.appmetrica.analytics.impl

class ReloadGeozoneGroupContentAndDraw(private val mapBehavior: MapModeBehavior, private val groupId: String) {
    suspend operator fun invoke() {
        mapBehavior.eventSink.stop()
        mapBehavior.onCarsUpdated(EmptyLists.EMPTY)
        mapBehavior.loadGeozoneGroup(groupId)
        mapBehavior.drawCachedGeozoneGroup(groupId)
    }
}
