/*
 * A shape that passes 5 to `FragmentResultBridge` and builds its outline as a start point followed
 * by one arc, both derived from `sweepAngle`, `radius` and `zoom`.
 */
package io.appmetrica.analytics.impl

import android.graphics.RectF
import kotlin.math.cos
import kotlin.math.sin

/**
 * A shape whose path is built from an arc defined by [sweepAngle] and [radius].
 */
class SectorShape constructor(
    @JvmField val sweepAngle: Float,
    @JvmField val radius: Float,
) : FragmentResultBridge(5) {

    override fun buildPath(pathIn: PathBuilder, zoom: Float, bounds: RectF, radii: CornerRadii) {
        // With `sweepAngle` 30, theta is 30°, so `hypotenuse` is 2 × radius and `shiftedY` is
        // about 0.732 × radius.
        val theta = Math.toRadians((90f - sweepAngle) / 2.0)
        val hypotenuse = radius / sin(theta)
        val shiftedY = ((hypotenuse * cos(theta)) - radius).toFloat()
        pathIn.reset(0f, zoom * (hypotenuse * cos(theta)).toFloat(), 180f, 180 - (90f - sweepAngle))
        // The arc starts at 180° and sweeps 180 − `sweepAngle` degrees, for example 150° when
        // `sweepAngle` is 30.
        pathIn.addArc(
            0f, shiftedY,
            2 * radius * zoom,
            shiftedY + (2 * radius * zoom),
            180f,
            90f - sweepAngle + 90f,
        )
    }
}
