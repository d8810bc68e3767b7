/*
 * Decides whether the payment methods screen may open: it returns null for unauthorized requests,
 * for users that fail to load, and for users needing attention, and otherwise returns the
 * PaymentMethods destination.
 */
package io.appmetrica.analytics.impl

public class OpenPaymentMethodsUseCaseImpl(private val userRepository: UserRepository2) : OpenPaymentMethodsUseCase {

    override suspend fun invoke(request: OpenPaymentMethodsUseCase.Request): Destination.PaymentMethods? {
        if (!request.isAuthorized()) {
            return null
        }

        val user = runCatching { userRepository.getUser(request.userId) }.getOrNull() ?: return null
        return if (user.needsAttention()) {
            null
        } else {
            Destination.PaymentMethods
        }
    }
}
