/*
 * Declares an empty generic class with no members or behavior.
 */
package io.appmetrica.analytics.impl

class GenericMarker<T>
