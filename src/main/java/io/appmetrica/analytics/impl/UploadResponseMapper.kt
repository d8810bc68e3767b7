/*
 * Converts a file upload JSON response into FileUploadResponseEntity, keeping each file's id and
 * mapping its status.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.file.PostFileJsonResponse
import java.security.InvalidParameterException

class UploadResponseMapper : PostFileMapper {
    /**
     * A null files list maps to null; any status other than exactly success or error, including
     * null, throws InvalidParameterException and aborts the whole mapping.
     */
    override fun mapResponse(jsonResponse: PostFileJsonResponse): FileUploadResponseEntity = FileUploadResponseEntity(
        files = jsonResponse.files?.map { file ->
         FileUploadResponseEntity.File(id = file.id, uploadStatus = when(file.upload_status) {
             "success" -> FileUploadResponseEntity.File.UploadStatus.SUCCESS
             "error" -> FileUploadResponseEntity.File.UploadStatus.ERROR
             else -> throw InvalidParameterException("Unknown upload status: ${file.upload_status}")
         })
        }
    )
}
