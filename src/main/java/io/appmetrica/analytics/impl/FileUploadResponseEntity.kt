/*
 * Models an upload response: overall progress, which defaults to 1.0, plus an optional list of
 * file ids, each with a success or error status.
 */
package io.appmetrica.analytics.impl

data class FileUploadResponseEntity(
    val progress: Double = 1.0,
    var files: List<File>? = null,
) : Entity {

    data class File(
        val id: Long,
        val uploadStatus: UploadStatus,
    ) : Entity {

        enum class UploadStatus {
            SUCCESS,
            ERROR,
        }
    }
}
