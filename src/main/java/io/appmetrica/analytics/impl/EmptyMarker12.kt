/*
 * Declares an empty marker interface that has no members to implement.
 */
package io.appmetrica.analytics.impl

interface EmptyMarker12
