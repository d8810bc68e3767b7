/*
 * Loads the user with flag false and posts E().e(), or D() as a fallback, when one is non-null. It
 * then returns a second load with flag true.
 */
package io.appmetrica.analytics.impl

class Bv1(
    private val postEmailRepo: z91,
    private val userRepo: uP1,
) : SendEmailConfirmationUseCase {
    override suspend fun c(request: SendEmailConfirmationUseCase.a): XO1 {
        val user = userRepo.a(request.d(), false)
        val email = user.E().e() ?: user.D()
        email?.let { postEmailRepo.a(it) }
        return userRepo.a(request.d(), true)
    }
}
