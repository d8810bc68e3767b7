package io.appmetrica.analytics.impl

/** The default (empty) callback handed to the view-binding delegates. */
object EmptyBindingCallback {
    @JvmField val a_6: Any? = null
    @JvmField val a: Any? = null
}
