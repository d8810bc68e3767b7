/*
 * Registers a select timeout clause. A non-positive timeout selects the clause at once with Unit.
 * Otherwise a timeout action is scheduled through the delay provider of the select process's
 * context.
 */
package io.appmetrica.analytics.impl

object DelayRegistrar : FunctionReferenceAdapter(
    3,
    TimeoutClause::class.java,
    "register",
    "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
),
    TernaryFunction {
    override operator fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Any {
        val clause = p0 as TimeoutClause
        val selectedCallback = p1 as SelectRegistration
        // For example, timeMillis 0 or -5 completes registration immediately, while 250 schedules
        // the action after 250 ms.
        if (clause.timeMillis <= 0) {
            selectedCallback.selectInRegistration(Unit)
        } else {
            val timeoutAction = TimeoutSelectAction(selectedCallback, clause)
            val selectProcess = selectedCallback as SelectProcess
            val context = selectProcess.context
            // The returned handle is stored on the select process so the pending timeout can be
            // disposed later.
            selectProcess.disposableHandle =
                DelayProvider.delayOf(context).invokeOnTimeout(clause.timeMillis, timeoutAction, context)
        }
        return Unit
    }
}
