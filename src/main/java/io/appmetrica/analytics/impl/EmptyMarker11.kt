/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package io.appmetrica.analytics.impl

class EmptyMarker11
