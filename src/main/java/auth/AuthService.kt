package auth

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sign-in by phone: the server sends an SMS code (answering as SmsVerificationJsonResponse) and then
 * takes that code for a session (PostAuthJsonResponse). Answers are read as plain JSON objects.
 */
interface AuthService {
    @FormUrlEncoded
    @POST("v3.0/auth/sms")
    suspend fun requestCode(@Field("phone") phone: String): Map<String, Any?>

    @FormUrlEncoded
    @POST("v3.0/auth")
    suspend fun signIn(
        @Field("phone") phone: String,
        @Field("auth_method") authMethod: String,
        @Field("confirmation_code") confirmationCode: String,
        @Field("confirmation_hash") confirmationHash: String,
        @Field("notification_push_providers[]") pushProviders: List<String>
    ): Map<String, Any?>
}
