/*
 * A fixed pair of window bounds and insets with value equality: two holders are equal only when
 * both are exactly WindowMetricsHolder and both fields are equal.
 */
package io.appmetrica.analytics.impl

class WindowMetricsHolder(
    @JvmField val bounds: WindowBounds,
    @JvmField val windowInsets: InsetsSnapshot) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true;
        }
        if (obj?.javaClass != WindowMetricsHolder::class.java) {
            return false;
        }
        if (this.bounds != (obj as WindowMetricsHolder).bounds) {
            return false;
        }
        if (this.windowInsets != obj.windowInsets) {
            return false;
        }

        return true;
    }

    override fun hashCode(): Int {
        // Combines the fields as bounds hash times 31 plus the insets hash, using the same fields
        // that equals compares.
        return this.bounds.hashCode() * 31 + this.windowInsets.hashCode();
    }

    override fun toString(): String {
        return "WindowMetrics( bounds=${this.bounds}, windowInsetsCompat=${this.windowInsets})";
    }
}
