package io.appmetrica.analytics.impl

internal interface JC1 {
    /**
     * The callback gets a List<*>, so element types are unchecked.
     */
    fun C(itemArray: ArrayList<JA0>, flag: Boolean, title: String, callback: (List<*>) -> Unit)
}
