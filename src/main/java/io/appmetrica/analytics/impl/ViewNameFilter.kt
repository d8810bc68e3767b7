/*
 * Map-entry predicate that is true when the name DR1.d.f gives for the entry's View is among
 * names.
 */
package io.appmetrica.analytics.impl

import android.view.View

class ViewNameFilter(val names: Collection<String>) : YF0(1), Function1<Map.Entry<*, *>, Boolean> {

    override fun invoke(entry: Map.Entry<*, *>): Boolean {
        // An entry whose value is not a View makes this cast throw ClassCastException.
        val value = entry.value as View
        return names.contains(DR1.d.f(value))
    }
}
