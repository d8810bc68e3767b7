/*
 * Finds a lazily provided command by its class and fails with IllegalStateException when no
 * provider is registered for that class.
 */
package io.appmetrica.analytics.impl

class CommandRegistry2(
    private val commands: CommandProviderMap
) : EmptyMarker14 {

    fun getCommand(clazz: Class<out SuspendAction2>): SuspendAction2 {
        val provider = commands[clazz] as LazyProvider<*>? ?: error("Command $clazz should be define!")
        return provider.get() as SuspendAction2
    }
}
