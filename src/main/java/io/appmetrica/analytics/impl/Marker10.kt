/*
 * Declares an empty marker interface that adds no members or behavior.
 */
package io.appmetrica.analytics.impl

interface Marker10
