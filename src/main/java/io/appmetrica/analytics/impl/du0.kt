/*
 * A KG1 task whose a() drops h bytes of g, calls e.x.t(f, 9), then removes f from e.z while
 * holding e's lock, and returns -1. An IOException skips the remaining steps.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

import okio.Buffer

class du0(
    name: String,
    @JvmField val e: Yt0,
    @JvmField val f: Int,
    @JvmField val g: Buffer,
    @JvmField val h: Int,
    flag: Boolean
) : KG1(name, true) {

    override fun a(): Long {
        try {
            g.skip(h.toLong())
            e.x.t(f, 9)
            synchronized(e) {
                e.z.remove(f)
            }
        } catch (ignored: IOException) {
        }
        return -1L
    }
}
