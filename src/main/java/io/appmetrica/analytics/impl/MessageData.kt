/*
 * Wraps one message string; toString prints it as Message(message=...).
 */
package io.appmetrica.analytics.impl

data class MessageData(val message: String) {
    override fun toString(): String = "Message(message=$message)"
}
