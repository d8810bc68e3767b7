/*
 * Supplies a fixed entry-point class name that is given at construction.
 */
package io.appmetrica.analytics.impl

data class ConstantModuleEntryPointProvider(
    val className: String
) : ModuleEntryPointProvider {
    override fun provideClassName(): String = className
}
