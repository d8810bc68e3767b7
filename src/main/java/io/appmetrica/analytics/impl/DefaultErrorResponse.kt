/*
 * A SealedException subtype that adds no members of its own.
 */
package io.appmetrica.analytics.impl

class DefaultErrorResponse : SealedException()
