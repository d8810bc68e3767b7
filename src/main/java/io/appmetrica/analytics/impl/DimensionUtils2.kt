/*
 * Turns a Dimension into a float: a Pixels value gives its pixel count, e.g. 12 px gives 12.0f.
 * Any other dimension gives Float.MAX_VALUE for BOTTOM, or Float.MIN_VALUE, the smallest positive
 * float, for TOP.
 */
package io.appmetrica.analytics.impl

object DimensionUtils2 {
    @JvmStatic
    public fun resolveValue(dimension: Dimension, size: ImageSize): Float {
        return when (dimension) {
            is Dimension.Pixels -> dimension.px.toFloat()
            else -> when (size) {
                ImageSize.BOTTOM -> Float.MAX_VALUE
                ImageSize.TOP -> Float.MIN_VALUE
            }
        }
    }
}
