package io.appmetrica.analytics.impl

/**
 * Marker interface without members.
 */
interface EmptyMarker5
