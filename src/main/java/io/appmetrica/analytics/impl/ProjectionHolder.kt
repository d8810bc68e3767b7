/*
 * Combines ProjectionSource and ProjectionMarker and exposes a projection.
 */
package io.appmetrica.analytics.impl

interface ProjectionHolder : ProjectionSource, ProjectionMarker {
    val projection: Projection
}
