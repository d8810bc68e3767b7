/*
 * Holds the locals of shouldShowMainEvents across its suspension points. When resumed,
 * invokeSuspend stores the result in u, marks w, and calls the function again with this object so
 * that it continues from the saved state.
 */
package io.appmetrica.analytics.impl

// Continuation state of PrimaryPresenterImpl.shouldShowMainEvents.
@M10(
    c = "eu.syvirel.app.ui.primary.PrimaryPresenterImpl",
    f = "PrimaryPresenterImpl.kt",
    l = [287, 302, 306, 310, 314],
    m = "shouldShowMainEvents"
)
class sb1(@JvmField val v: PrimaryPresenterImpl, tx: TX?) : TX(tx) {
    @JvmField
    var q: PrimaryPresenterImpl? = null

    @JvmField
    var r: XO1? = null

    @JvmField
    var s: Int = 0

    @JvmField
    var t: Int = 0

    @JvmField
    var u: Any? = null

    @JvmField
    var w: Int = 0

    override fun invokeSuspend(u: Any): Any? {
        this.u = u
        // Setting the sign bit marks this state as being resumed, so the re-entered function
        // reuses it rather than creating a new one.
        w = w or Int.MIN_VALUE
        return v.shouldShowMainEvents(null, this)
    }
}
