/*
 * Declares an empty class with no properties, constructor arguments or methods.
 */
package io.appmetrica.analytics.impl

class EmptyMarker
