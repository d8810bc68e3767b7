/*
 * Continuation object for AuthViewModel.createUser: it keeps the resumed result, a label and a
 * view model slot, and on resume calls createUser again, passing itself.
 */
package io.appmetrica.analytics.impl

internal class CreateUserContinuation(
    val viewModel: AuthViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null
    var currentViewModel: AuthViewModel? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return AuthViewModel.createUser(viewModel, this)
    }
}
