package io.appmetrica.analytics.impl

/** Sets the e-mail address of a user in registration, with the newsletter consent (1 or 0). */
class SetUserEmailUseCase(private val api: UserApi) {

    data class a(val userId: String, val email: String, val marketingSubscription: Int)

    suspend fun c(params: a) = DuplicateEmailException.rethrow {
        api.putUserEmailByUserId(params.userId, params.email, params.marketingSubscription)
    }
}
