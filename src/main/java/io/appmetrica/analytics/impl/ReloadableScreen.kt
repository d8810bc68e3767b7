package io.appmetrica.analytics.impl

/** A screen over the map that reloads what it shows when it comes back into view (l1). */
interface ReloadableScreen {
    fun l1()
}
