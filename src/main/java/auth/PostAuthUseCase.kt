package auth

import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.AuthJsonApi
import kotlinx.coroutines.rx3.rxSingle
import usecase.QueryUseCase

/** Signs in with the SMS code and starts the session; a wrong code fails with the server's HTTP error. */
class PostAuthUseCase(private val api: AuthJsonApi) : QueryUseCase<PostAuthUseCase.PostAuthRequest, PostAuthUseCase.Result> {

    data class PostAuthRequest(
        val phone: String,
        val authMethod: String,
        val code: String,
        val confirmationHash: String,
        val messagingServices: List<String>
    )

    data class Result(val id: String, val token: String, val refreshHash: String)

    override fun invoke(params: PostAuthRequest) = rxSingle {
        val pushProviders = params.messagingServices.withIndex()
            .associate { (i, service) -> "notification_push_providers[$i]" to service }
        val response = with(params) { api.signIn(phone, authMethod, code, confirmationHash, pushProviders) }
        // Later calls go out with this session's token.
        ApiClient.token = response.token
        Result(response.id, response.token, response.refresh_hash)
    }
}
