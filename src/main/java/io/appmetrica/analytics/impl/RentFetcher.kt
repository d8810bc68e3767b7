package io.appmetrica.analytics.impl

/**
 * Запрашивает код подтверждения для указанного телефона.
 */
class RentFetcher(private val repo: AuthApi) : RequestAuthCodeUseCase {

    /**
     * Only requests a verification code for the phone; no rent is involved.
     */
    override suspend fun fetchRent(request: RequestAuthCodeUseCase.Request): SmsVerificationEntity {
        return repo.requestCode(request.phone)
    }
}
