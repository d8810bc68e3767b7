/*
 * Declares Retrofit endpoints for the user account under the v3.0 paths: registration by phone,
 * reading the user by id both as a Call and as a suspend call, and form-encoded updates of user
 * fields. It also covers email verification, rating details, logout and an account deletion
 * request. Paths that contain {user_id} take the id through @Path.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse
import eu.syvirel.remoterepo.network.models.user.GetUserRatingDetailsJsonResponse
import eu.syvirel.remoterepo.network.models.user.PostUserJsonResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {
    @FormUrlEncoded
    @POST(POST_USER_PATH)
    suspend fun postUser(@Field("phone") phone: String): PostUserJsonResponse

    @GET(GET_USER_PATH)
    fun getUser(@Path("user_id") userId: String): Call<GetUserJsonResponse>

    @GET(GET_USER_PATH)
    suspend fun getUserSuspended(@Path("user_id") userId: String): GetUserJsonResponse

    /**
     * Sends only the push_token entry of the fields form array, to the same path that putUserData
     * uses.
     */
    @FormUrlEncoded
    @PUT(PUT_USER_DATA_PATH)
    suspend fun putUserPushToken(@Path("user_id") userId: String, @Field("fields[push_token]") pushToken: String)

    /**
     * Each map entry is sent as one form field, with its key used as it is.
     */
    @FormUrlEncoded
    @PUT(PUT_USER_DATA_PATH)
    suspend fun putUserData(@Path("user_id") userId: String, @FieldMap fieldMap: Map<String, String>?)

    @POST(REQUEST_DELETE_PATH)
    suspend fun requestDelete()

    @FormUrlEncoded
    @POST(POST_EMAIL_VERIFICATION_PATH)
    suspend fun postEmailVerification(@Field("email") email: String?)

    @FormUrlEncoded
    @PUT(PUT_USER_DATA_PATH)
    suspend fun putUserEmailByUserId(
        @Path("user_id") userId: String,
        @Field("fields[email]") email: String? = null,
        @Field("fields[marketing_subscription]") marketingSubscription: Int? = null
    )

    @GET(GET_RATING_DETAILS_PATH)
    suspend fun getRatingDetails(): GetUserRatingDetailsJsonResponse

    @POST(POST_LOGOUT_PATH)
    suspend fun postLogout()

    companion object {
        private const val GET_USER_PATH = "v3.0/user/{user_id}"
        private const val POST_USER_PATH = "v3.0/user"
        private const val PUT_USER_DATA_PATH = "v3.0/user/{user_id}"
        private const val REQUEST_DELETE_PATH = "v3.0/delete-account-request"
        private const val POST_EMAIL_VERIFICATION_PATH = "v3.0/send-verification-email"
        private const val GET_RATING_DETAILS_PATH = "v3.0/user/rating-details"
        private const val POST_LOGOUT_PATH = "v3.0/logout"
    }
}
