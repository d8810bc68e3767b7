/*
 * A requested image size as a width and height pair, compared by value as a data class.
 */
package io.appmetrica.analytics.impl

data class ImageRequestSize(
    @JvmField val width: Dimension,
    @JvmField val height: Dimension
) {
    /**
     * Prints "Size", not "Size2".
     */
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val EMPTY = ImageRequestSize(
            width = Dimension.Undefined,
            height = Dimension.Undefined
        )
    }
}
