/*
 * Passes the copied object, which may be null, to the action and returns executionPolicy unchanged
 * as the result.
 */
package io.appmetrica.analytics.impl

class OutputAdapter<Output>(private val action: CopyableAction) : OutputHandler<Output> {

    override fun handle(copiedObject: Copyable?, sessionId: String, executionPolicy: Int): Any {
        action.invoke(copiedObject)
        return executionPolicy
    }
}
