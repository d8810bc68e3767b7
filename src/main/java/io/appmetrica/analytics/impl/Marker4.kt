/*
 * Declares an empty marker interface with no members.
 */
package io.appmetrica.analytics.impl

interface Marker4
