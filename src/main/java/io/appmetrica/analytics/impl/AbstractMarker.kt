/*
 * Declares an abstract class with no members, usable only as a supertype.
 */
package io.appmetrica.analytics.impl

abstract class AbstractMarker
