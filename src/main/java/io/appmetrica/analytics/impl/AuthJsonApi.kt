package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.auth.PostAuthJsonResponse
import eu.syvirel.remoterepo.network.models.auth.PostAuthRefreshTokenJsonResponse
import eu.syvirel.remoterepo.network.models.auth.SmsVerificationJsonResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Tag

/**
 * Sign-in by phone: the server sends an SMS code (requestCode); signIn with that code and the
 * confirmation hash gives the user's id, token and refresh hash; refreshToken renews the token.
 * The maps go as fields named like "device_features[key]".
 */
interface AuthJsonApi {
    @FormUrlEncoded
    @POST("v3.0/auth/code")
    suspend fun requestCode(@Field("phone") phone: String): SmsVerificationJsonResponse

    @FormUrlEncoded
    @POST("v3.0/auth")
    suspend fun signIn(
        @Field("phone") phone: String,
        @Field("auth_method") authMethod: String,
        @Field("confirmation_code") confirmationCode: String,
        @Field("confirmation_hash") confirmationHash: String,
        @FieldMap extraFields: Map<String, String> = emptyMap(),
    ): PostAuthJsonResponse

    @FormUrlEncoded
    @POST("v3.0/auth/refresh-token")
    suspend fun refreshToken(
        @Field("device_id") deviceId: String,
        @Field("token") token: String,
        @Field("refresh_hash") refreshHash: String,
        @FieldMap extraFields: Map<String, String> = emptyMap(),
        // an expired token's answer to the refresh itself starts no other refresh
        @Tag tag: Exclude401Authorization = Exclude401Authorization(),
    ): PostAuthRefreshTokenJsonResponse
}
