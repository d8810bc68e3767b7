/*
 * Declares getter and setter pairs over values that AppInternalPreferences keeps in shared
 * preferences, plus counters and show-once checks; AppPreferences holds an instance as its a
 * field.
 */
package io.appmetrica.analytics.impl

/** The app's own stored settings and one-time flags. */
interface AppSettings : NamedPreferences {
    fun k0(): Long
    fun l0(time: Long)
    fun h(lat: Double)
    fun L(): Double
    fun b0(lon: Double)
    fun V(): Double
    fun v0(): Long
    fun A0(time: Long)
    fun m0(shouldShow: Boolean)
    fun t0(): Boolean
    /**
     * Stores a deadline of now plus delaySeconds, not the delay itself; E() stays true until that
     * deadline passes.
     */
    fun c0(delaySeconds: Int)
    fun E(): Boolean
    fun M(): Boolean
    fun p(shouldConfirm: Boolean)
    fun n()
    fun j0(): Boolean
    fun y0()
    fun a0(): Int
    fun u()
    fun U(): Int
    /**
     * J, W, i0 and e0 report whether their guide was already shown and record it when not, so the
     * first call returns false and later ones true.
     */
    fun J(): Boolean
    fun W(): Boolean
    fun i0(): Boolean
    fun e0(): Boolean
    fun x(waitingId: String)
    fun T(waitingId: String): Boolean
    fun o(timestamp: Long)
    fun g(): Long
    fun A(enabled: Boolean)
    fun O(): Boolean
    fun r(): Boolean
    fun k()
    fun c(): Boolean
    fun q0(locationCase: String)
    fun S(locationCase: String): Boolean
    fun d()
    fun I(): Boolean
    fun z0()
    fun r0(): Int
    fun F()
    fun h0(): Long?
    fun u0(): Boolean
    fun o0()
    fun w0(status: String?)
    fun H(): String?
    fun t()
    fun B(time: Long)
    fun Q(): Long
    fun w(latitude: Double, longitude: Double, zoom: Double)
    /**
     * Null when latitude, longitude and zoom all read 0.0, which is also what is returned before w
     * has run.
     */
    fun C0(): yK1<Double, Double, Double>?
}
