/*
 * Declares a marker interface that adds no members to TypeHandle.
 */
package io.appmetrica.analytics.impl

interface BaseMarker : TypeHandle
