/*
 * Declares an empty class with no members, state or behaviour.
 */
package io.appmetrica.analytics.impl

class EmptyStub2
