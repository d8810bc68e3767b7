/*
 * Single shared user-data key object typed to a nullable TypeArgument.
 */
package io.appmetrica.analytics.impl

object TypeTokens {
    @JvmField
    val typeToken = object : CallableDescriptor.UserDataKey<TypeArgument?>() {}
}
