/*
 * One shared Paint with bitmap filtering and anti-aliasing turned on.
 */
package io.appmetrica.analytics.impl

import android.graphics.Paint

object SharedPaint { @JvmField val paint: Paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG) }
