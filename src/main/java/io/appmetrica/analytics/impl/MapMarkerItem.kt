/*
 * Immutable map marker holding its icon, position, anchor, optional info window key and title, and
 * drag and selection flags. It exposes the position and icon through the base marker accessors.
 */
package io.appmetrica.analytics.impl

import android.graphics.drawable.Drawable

class MapMarkerItem(
    val icon: Drawable,
    val position: MapLocation,
    val anchor: MarkerAnchor,
    val infoWindow: BitmapCache.CacheKey?,
    val title: String?,
    val draggable: Boolean,
    val selected: Boolean
) : MapMarkerBase() {
    override fun coordinates() = position
    override fun drawable() = icon

    /**
     * Anchors are compared by identity while all other fields use equals, so two markers with
     * equal but distinct anchor instances are unequal.
     */
    override fun equals(other: Any?): Boolean = if (other !is MapMarkerItem) false else
        icon == other.icon &&
                position == other.position &&
                anchor === other.anchor &&
                infoWindow == other.infoWindow &&
                title == other.title &&
                draggable == other.draggable &&
                selected == other.selected

    /**
     * Fields are folded with the multiplier 31, and a null infoWindow or title contributes 0.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + anchor.hashCode()
        result = 31 * result + (infoWindow?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + draggable.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }
}
