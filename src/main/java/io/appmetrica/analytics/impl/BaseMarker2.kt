/*
 * Marker interface that adds no members beyond those of BaseMarker.
 */
package io.appmetrica.analytics.impl

interface BaseMarker2 : BaseMarker
