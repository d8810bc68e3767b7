/*
 * A marker interface with no members; ProjectionHolder extends it.
 */
package io.appmetrica.analytics.impl

interface ProjectionMarker
