/*
 * A one-argument function whose action is chosen by kind: 0 clears a registry's annotations, 1
 * marks a DiskCache as having errors, 2 reports a failure to a DataWriter and removes its file
 * from the active set, and any other value builds a PackageClient from a ClientConfig.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class SwitchingLambda(
    val kind: Int,
    val target: Any?,
) : LambdaBase(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val registry = o as ElementRegistry
            registry.annotations = emptySet()
            Unit
        }
        1 -> {
            val e = o as IOException
            val value = ByteConstants.bytes
            (target as DiskCache).hasErrors = true
            Unit
        }
        2 -> {
            val e = o as Throwable?
            if (e != null) {
                val future = (target as DataWriter).stateFlow
                val failure = Failure(e)
                future.updateState(null, failure)
            }
            val lock = DataWriter.activeFilesLock
            val writer = target as DataWriter
            // The shared activeFiles set is changed only while activeFilesLock is held.
            synchronized(lock) {
                DataWriter.activeFiles.remove(writer.getFile().absolutePath)
            }
            Unit
        }
        else -> {
            val arg = o as ClientConfig
            val context = (target as ClientProvider).context
            PackageClient(context, context.packageName, ConfigFunction(6, arg), ConfigCallback(arg, 2))
        }
    }
}
