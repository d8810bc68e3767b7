/*
 * A view's four edge values, with ZERO as the all-zero instance.
 */
package io.appmetrica.analytics.impl

data class ViewDimensions(val left: Int, val top: Int, val right: Int, val bottom: Int) {

    companion object {
        val ZERO = ViewDimensions(0, 0, 0, 0)
    }
}
