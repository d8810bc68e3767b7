/*
 * Declares the marker interface Marker8, which has no members.
 */
package io.appmetrica.analytics.impl

interface Marker8
