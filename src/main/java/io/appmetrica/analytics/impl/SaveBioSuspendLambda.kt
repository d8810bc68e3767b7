/*
 * Coroutine body of a two-argument suspend lambda bound to a PinEnrollViewModel. Invoke creates a
 * fresh instance for the continuation and runs it, which enables biometrics in preferences and
 * then sets the bio-saved state to true.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.pinenroll.PinEnrollViewModel
import kotlin.coroutines.Continuation

public class SaveBioSuspendLambda(public val viewModel: PinEnrollViewModel, completion: Continuation<Any>?) : SuspendLambda(2, completion), Function2<Any, Continuation<Any>, Any?> {

    public override fun invoke(input: Any, cont: Continuation<Any>): Any? {
        return (create(input, cont) as SaveBioSuspendLambda).invokeSuspend(Unit)
    }

    public override fun create(result: Any, completion: Continuation<Any>): Continuation<Any> {
        return SaveBioSuspendLambda(viewModel, completion)
    }

    public override fun invokeSuspend(output: Any): Any? {
        // Rethrows if the resumed value carries a failure, so the two updates happen only on
        // success.
        ResultKt.throwOnFailure(output)
        this.viewModel.biometricRepository.preferences.setBiometricEnabled(true)
        (this.viewModel.mutableBioSaved).value = true
        return Unit
    }
}
