/*
 * Coroutine body that submits a code through AuthViewModel.submitSmsCode, and only when the code
 * is exactly four characters long. create copies the captured viewModel and code into a fresh
 * instance, and invoke runs that copy from label 0.
 */
package io.appmetrica.analytics.impl

internal class OnCodeChangedLambda(
    @JvmField val viewModel: AuthViewModel?,
    completion: Continuation<*>?,
    @JvmField val code: String?,
) : LambdaContinuation(
    2, completion,
), Function2<CoroutineScope?, Continuation<*>?, Any?> {
    @JvmField
    var label = 0
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return OnCodeChangedLambda(viewModel, completion, code) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<*>?): Any? {
        return (create(p1, p2) as OnCodeChangedLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {

        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED

        // Label 0 is the first run, and label 1 is reached only when submitSmsCode suspended and
        // later resumed this lambda.
        when (label) {

            0 -> {
                throwOnFailure(result)

                // Any other length, for example "123" with three characters, skips submission and
                // completes with Unit at once.
                if (code!!.length == 4) {
                    // The label is set before the call, so a resume after suspension lands in the
                    // second branch.
                    label = 1
                    if (AuthViewModel.submitSmsCode(viewModel, code, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }

            1 -> throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
