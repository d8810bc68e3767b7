/*
 * Packs three callbacks into one Function1. switchKey picks the branch, and each branch casts the
 * argument and the two captured components to the types it expects, so a key paired with the wrong
 * components fails with ClassCastException when invoked. Key 0 calls moveTo on the fragment's
 * radar component with 12.0 and the camera target's point. Key 1 stores a rent under a string key
 * and returns it as a one-element list. Any other key sets a poll item's checked flag.
 */
package io.appmetrica.analytics.impl

import com.mapbox.maps.MapView
import eu.syvirel.app.ui.main.map.MapFragment

internal class ActionFunction1(
    private val switchKey: Int,
    private val component1: Any,
    private val component2: Any
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (switchKey) {
        0 -> {
            val mapView = p1 as MapView
            val radarComponent = (component1 as MapFragment).radarComponent
            radarComponent?.moveTo(12.0, (component2 as CameraTarget).point.toPoint())
            Unit
        }

        1 -> {
            val rent: RentEntity = p1 as RentEntity
            (component1 as RentStore).store[component2 as String] = rent
            listOf(rent)
        }

        else -> {
            val value = p1 as Boolean
            val wrapper = component1 as PollItemWrapper
            wrapper.checked = value
            val thisAdapter = component2 as PollAdapter
            wrapper.pollItem.let { poll ->
                if (poll.explainable) {
                    thisAdapter.callback()
                } else {
                    // For a poll item that is not explainable, this unchecks every other checked
                    // item and notifies each changed position. That leaves at most this item
                    // checked. The explainable branch only calls the adapter callback and leaves
                    // the other items alone.
                    for ((index, item) in thisAdapter.items.withIndex()) {
                        val target = (item as PollItemWrapper)
                        if (target.checked && target.pollItem != poll) {
                            target.checked = false
                            thisAdapter.notifyItemChanged(index)
                        }
                    }
                }
                Unit
            }
        }
    }
}
