package io.appmetrica.analytics.impl

/** The primary screen's presenter, as PrimaryActivity calls it. */
interface PrimaryScreenPresenter {
    /** Start: decides the first screen. */
    fun t()
    /** Whether the registration chat is skipped. */
    fun v(ignoreRegistrationChat: Boolean)
    /** The launching link, if any. */
    fun p(uri: String?)
    /** A link's destination that the map shows once it is ready. */
    fun o(destination: Destination)
    /** An in-app event from a link. */
    fun s(params: Map<String, String>)
    fun r()
    fun u()
    fun q()
    fun e0()
    fun onDestroy()
}
