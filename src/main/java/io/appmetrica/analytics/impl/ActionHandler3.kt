/*
 * Declares a handler contract in which a plain request goes through handleWithPriority at a fixed
 * priority of -512.
 */
package io.appmetrica.analytics.impl

interface ActionHandler3 {
    fun handleWithPriority(request: ActionRequest, priority: Int)

    fun handleDefault(request: ActionRequest) {
        handleWithPriority(request, -512)
    }
}
