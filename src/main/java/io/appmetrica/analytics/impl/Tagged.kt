/*
 * Marker type that declares no members of its own.
 */
package io.appmetrica.analytics.impl

interface Tagged : Marker
