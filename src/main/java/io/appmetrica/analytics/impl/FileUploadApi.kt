/*
 * Retrofit service that uploads a single multipart file part by POST and decodes the reply as a
 * PostFileJsonResponse.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.file.PostFileJsonResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileUploadApi {

    @POST(FILE_PATH)
    @Multipart
    suspend fun postFile(
        @Part file: MultipartBody.Part
    ): PostFileJsonResponse

    companion object {
        /**
         * Relative path, resolved against the base URL of the Retrofit instance.
         */
        private const val FILE_PATH = "v3.0/file"
    }
}
