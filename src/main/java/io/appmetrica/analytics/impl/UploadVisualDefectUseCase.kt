package io.appmetrica.analytics.impl

/** Uploads a photo of the car taken after the rent; answers the uploaded photo's id. */
interface UploadVisualDefectUseCase : RequestContract<UploadVisualDefectUseCase.Request, String> {
    data class Request(val filePath: String) : RequestContract.Request
}
