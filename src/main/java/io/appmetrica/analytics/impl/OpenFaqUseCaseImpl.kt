package io.appmetrica.analytics.impl

/**
 * Определяет, можно ли открыть FAQ.
 * Доступно, когда пользователь авторизован и данные кошелька загружены без ошибки.
 */
internal class OpenFAQUseCaseImpl(
    private val userRepo: UserRepository,
) : OpenFAQUseCase {

    override suspend fun invoke(itemValue: OpenFAQUseCase.Question): ItemResult.Granted? {
        // Logged-out users are denied before any repository call.
        if (!itemValue.isUserLoggedInValue()) return null

        // A failed lookup is treated like missing data: no access and no exception.
        val userData = try {
            userRepo.getUserData(itemValue.getUserIdValue())
        } catch (e: Throwable) {
            null
        }

        if (userData == null) return null
        if (userData.walletDataHasErrorState) return null

        return ItemResult.Granted
    }
}
