/*
 * Names the mapper type that converts a PolygonResponse into a GeoArea.
 */
package io.appmetrica.analytics.impl

interface ItemMapper : Mapper<PolygonResponse, GeoArea>
