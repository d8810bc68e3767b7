package io.appmetrica.analytics.impl

import java.io.File
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CarDefectRepoImpl(
    private val carDefectApi: CarReviewApi,
) : CarDefectRepository {
    override suspend fun create(filePath: String): String {
        // A fresh random UUID becomes the part's file name. The id returned by create comes from
        // the server, not from this UUID.
        val id = UUID.randomUUID().toString()

        val file = File(filePath)
        val requestFile = file.asRequestBody("image/*".toMediaType())
        val filePart = MultipartBody.Part.createFormData("content", id, requestFile)

        return carDefectApi.postCarDefectPhotoUpload(
            filePart = filePart
        ).id
    }
}
