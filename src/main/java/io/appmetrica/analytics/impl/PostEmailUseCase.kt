package io.appmetrica.analytics.impl

/** Sends a changed e-mail address of the user for verification. */
class PostEmailUseCase(private val api: UserApi) {

    /** The user's id and the new address. */
    data class a(val userId: String, val email: String)

    suspend fun c(params: a) = DuplicateEmailException.rethrow { api.postEmailVerification(params.email) }
}
