/*
 * Declares an empty class with no members, state or behaviour of its own.
 */
package io.appmetrica.analytics.impl

class EmptyPlaceholder
