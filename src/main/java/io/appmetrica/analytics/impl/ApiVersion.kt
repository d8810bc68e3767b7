/*
 * Holds the fixed API version string as a compile-time constant.
 */
package io.appmetrica.analytics.impl

object ApiVersion {
    const val version = "v3.0"
}
