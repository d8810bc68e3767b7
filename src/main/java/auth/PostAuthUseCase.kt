package auth

import kotlinx.coroutines.rx3.rxSingle
import usecase.QueryUseCase

/** Signs in with the SMS code; a wrong code fails with the server's HTTP 401. */
class PostAuthUseCase(private val service: AuthService) : QueryUseCase<PostAuthUseCase.PostAuthRequest, PostAuthUseCase.Result> {

    data class PostAuthRequest(
        val phone: String,
        val authMethod: String,
        val code: String,
        val confirmationHash: String,
        val messagingServices: List<String>
    )

    data class Result(val id: String, val token: String, val refreshHash: String)

    override fun invoke(params: PostAuthRequest) = rxSingle {
        val json = with(params) { service.signIn(phone, authMethod, code, confirmationHash, messagingServices) }
        Result(json["id"].toString(), json["token"] as String, json["refresh_hash"] as String)
    }
}
