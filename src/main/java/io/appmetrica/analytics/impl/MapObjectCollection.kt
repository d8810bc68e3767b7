/*
 * Declares a descriptor exposing its coordinate system, segments, style, symbol and whether it is
 * empty.
 */
package io.appmetrica.analytics.impl

interface MapObjectCollection : DeclarationDescriptor {

    fun getCrs(): CoordinateSystem

    fun getSegments(): List<MapSegment>

    fun getStyle(): ClassId2

    fun getSymbol(): MapSymbol

    fun isEmpty(): Boolean
}
