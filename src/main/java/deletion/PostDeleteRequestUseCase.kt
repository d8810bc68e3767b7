package deletion

import io.appmetrica.analytics.impl.UserApi

/** Asks the server to delete the user's account and data. */
class PostDeleteRequestUseCase(private val api: UserApi) {
    suspend operator fun invoke() = api.requestDelete()
}
