/*
 * Holds continuation state for a suspending firstOrNull call: on resume it stores the result, sets
 * the sign bit of label and re-enters FlowTerminals.firstOrNull with itself.
 */
package io.appmetrica.analytics.impl

@SuspendDebugInfo(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = [179], m = "firstOrNull")
class FirstOrNullContinuation<T>(completion: ResumeTarget<Any?>?) : BaseResumeTarget(completion) {
    var resultRef: DataHolder2? = null
    var collector: FirstValueCollector? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        // Only the sign bit is set; the lower bits of label are kept intact.
        this.label = this.label or Int.MIN_VALUE
        return FlowTerminals.firstOrNull(null, this)
    }
}
