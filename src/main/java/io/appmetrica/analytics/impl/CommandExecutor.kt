/*
 * Looks up eleven command classes in the injected provider map and queues them in the listed
 * order. It then runs them together through one CommandInvoker.
 */
package io.appmetrica.analytics.impl

class CommandExecutor(val providersMap: CommandProviderMap) : Marker10 {
    /**
     * Every command is resolved before executeCommands, so a single missing provider throws and
     * none of the commands run.
     */
    suspend fun runCommands() {
        val invoker = CommandInvoker()
        invoker.addCommand(getCommand(HttpClientsHolder::class.java))
        invoker.addCommand(getCommand(ClearSessionCommand::class.java))
        invoker.addCommand(getCommand(ClearPreferencesCommand::class.java))
        invoker.addCommand(getCommand(ResettableComposite::class.java))
        invoker.addCommand(getCommand(ClearDiskCacheCommand::class.java))
        invoker.addCommand(getCommand(StopJobsCommand::class.java))
        invoker.addCommand(getCommand(CancelAllJobs::class.java))
        invoker.addCommand(getCommand(ListActionRunner::class.java))
        invoker.addCommand(getCommand(ClearDataCommand::class.java))
        invoker.addCommand(getCommand(ResetStateCommand::class.java))
        invoker.addCommand(getCommand(RestartAppCommand::class.java))
        invoker.executeCommands()
    }

    /**
     * Precondition: every class passed in must have an entry in providersMap. A missing entry
     * throws IllegalStateException instead of returning null.
     */
    fun getCommand(commandClass: Class<out SuspendAction2>): SuspendAction2 {
        val provider = providersMap[commandClass]
        return if (provider != null) {
            // A checked cast, so it throws ClassCastException if the provider yields something
            // that is not a SuspendAction2.
            provider.get() as SuspendAction2
        } else {
            throw IllegalStateException("Command $commandClass should be define!")
        }
    }
}
