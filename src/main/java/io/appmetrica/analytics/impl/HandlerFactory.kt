/*
 * Maps a type parameter descriptor to a type parameter; the nested default always resolves to
 * null.
 */
package io.appmetrica.analytics.impl

fun interface HandlerFactory {
    fun resolve(parameter: TypeParameterDescriptor): TypeParameter?

    object NullHandlerFactory : HandlerFactory {
        override fun resolve(parameter: TypeParameterDescriptor): TypeParameter? = null
    }
}
