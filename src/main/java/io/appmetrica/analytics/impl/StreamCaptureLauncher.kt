package io.appmetrica.analytics.impl

interface StreamCaptureLauncher {
    /**
     * The items (JA0) and the callback, which gets a List<*>, are unchecked.
     */
    fun C(itemArray: ArrayList<*>, flag: Boolean, title: String, callback: Function1<*, *>)
}
