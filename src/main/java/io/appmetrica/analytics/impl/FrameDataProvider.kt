/*
 * Declares a source of frame data, returned as a single Int.
 */
package io.appmetrica.analytics.impl

interface FrameDataProvider {
    fun getFrameData(): Int
}
