/*
 * Each Geometry reports its shape kind as one of five Type2 values.
 */
package io.appmetrica.analytics.impl

interface Geometry : Marker19 {

    val type: Type2

    enum class Type2 {
        POINT,
        LINE_STRING,
        POLYGON,
        FEATURE,
        UNKNOWN
    }
}
