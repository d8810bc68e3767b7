/*
 * Queues commands, then runs them in insertion order and empties the queue afterwards.
 */
package io.appmetrica.analytics.impl

import timber.log.Timber

class CommandInvoker {

    val commands: ArrayList<Command> = ArrayList()

    fun addCommand(command: Command) {
        commands.add(command)
    }

    suspend fun executeCommands() {
        commands.forEach { command ->
            try {
                // A command that throws is logged and skipped, so the later ones still run.
                command.invoke()
            } catch (e: Exception) {
                Timber.d(
                    e, "The command was not executed: " + command::class.simpleName
                )
            }
        }
        commands.clear()
    }
}
