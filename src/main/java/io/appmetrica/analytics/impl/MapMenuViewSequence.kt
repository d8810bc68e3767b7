/*
 * Exposes views from a MapMenuView as a Sequence, creating a fresh MapMenuViewIterator for each
 * traversal.
 */
package io.appmetrica.analytics.impl

import android.view.View
import eu.syvirel.app.ui.main.map.MapMenuView

class MapMenuViewSequence(val mapMenuView: MapMenuView) : Sequence<View> {

    override fun iterator(): Iterator<View> {
        return MapMenuViewIterator(mapMenuView)
    }

}
