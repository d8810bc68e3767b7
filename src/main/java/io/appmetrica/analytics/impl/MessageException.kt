/*
 * A RuStoreException subtype that carries only the given message.
 */
package io.appmetrica.analytics.impl

class MessageException(
    message: String
) : RuStoreException(message)
