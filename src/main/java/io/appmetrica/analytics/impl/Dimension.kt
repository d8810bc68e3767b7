package io.appmetrica.analytics.impl

public sealed class Dimension {

    /**
     * A dimension in pixels.
     * @property px the dimension's pixels.
     */
    @ConsistentCopyVisibility 
    public data class Pixels internal constructor(public val px: Int) : Dimension() {
        init {
            // Zero and negative sizes are rejected; Undefined stands for having no value.
            require(px > 0) {
                "px must be > 0."
            }
        }

        /**
         * Prints the bare pixel count, such as 48, with no unit.
         */
        override fun toString(): String = px.toString()
    }

    /**
     * A dimension without a defined value.
     */
    public object Undefined : Dimension() {

        override fun toString(): String = "Dimension.Undefined"
    }
}
