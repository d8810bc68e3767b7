/*
 * Declares an empty interface that has no members to implement.
 */
package io.appmetrica.analytics.impl

interface EmptyMarker7
