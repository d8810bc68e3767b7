/*
 * Holds a request and, when invoked, runs the view model's post-auth use case.
 */
package io.appmetrica.analytics.impl

class VerifyCodeAuthContinuation(
    val viewModel: AuthViewModel,
    val request: PostAuthUseCase.Request
) {
    suspend operator fun invoke() = viewModel.postAuthUseCase(request)
}
