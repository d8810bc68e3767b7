/*
 * Stores bitmaps with extras under gR0.b keys through `d`, while `a` looks up a gR0.c or null; `b`
 * takes an Int level.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap

interface JD1 {

    fun a(key: gR0.b): gR0.c?

    fun d(key: gR0.b, bitmap: Bitmap, extras: Map<String, Any?>)

    fun b(level: Int)

    fun c()
}
