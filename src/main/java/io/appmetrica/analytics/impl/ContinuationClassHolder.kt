/*
 * Holds one ClassId2 for the experimental coroutines Continuation interface, created on the
 * object's first access.
 */
package io.appmetrica.analytics.impl

object ContinuationClassHolder {
    val continuationClassId: ClassId2

    init {
        continuationClassId = ClassId2("kotlin.coroutines.experimental.Continuation")
    }
}
