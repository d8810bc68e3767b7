package io.appmetrica.analytics.impl

/** The default (empty) callback handed to the view-binding delegates. */
object pQ1 {
    @JvmField val a_6: Any? = null
    @JvmField val a: Any? = null
}
