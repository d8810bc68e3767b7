/*
 * Keeps the state of a suspended drawMetaData call, with fields holding values across suspensions.
 * invokeSuspend stores the resumed result in u, sets the top bit of w, and calls v.a again with
 * itself.
 */
package io.appmetrica.analytics.impl

@M10(c = "eu.syvirel.app.app.service.photo.PhotoMetaServiceImpl", f = "PhotoMetaServiceImpl.kt", l = [39, 40, 52], m = "drawMetaData")
public class H61(
    @JvmField public val v: J61,
    completion: TX,
) : TX(completion) {
    @JvmField public var q: J61? = null
    @JvmField public var r: String? = null
    @JvmField public var s: Any? = null
    @JvmField public var t: LocationFix? = null
    @JvmField public var u: Any? = null
    @JvmField public var w: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        u = result
        w = w or Int.MIN_VALUE
        return v.a(null, null, this)
    }
}
