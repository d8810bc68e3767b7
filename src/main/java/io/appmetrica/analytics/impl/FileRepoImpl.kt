/*
 * Uploads image files through the upload API and deletes local files. uploadWithProgress merges
 * two flows: one turns a state flow of upload fractions into progress entities, the other sends
 * the multipart request and emits the mapped server response. The request body reports progress
 * into that shared state flow while it is written.
 */
package io.appmetrica.analytics.impl

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformWhile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal class FileRepoImpl(
    private val fileUploadApi: FileUploadApi,
    private val mapper: UploadResponseMapper,
) : FileRepo {

    override fun uploadWithProgress(path: String): Flow<FileUploadResponseEntity> {
        // A StateFlow keeps only the latest value, so fast updates may be skipped and only the
        // most recent fraction is seen.
        val progress = MutableStateFlow(0.0)
        // Emits progress updates until the upload reaches 100 %
        val progressFlow = progress
            .transformWhile { p ->
                emit(FileUploadResponseEntity(progress = p))
                // transformWhile emits the value before checking it, so the 1.0 entity is still
                // sent and then the progress flow completes; the merged flow ends only after this
                // and the response emission.
                p < 1.0
            }
        val sendFileFlow = flow {
            // Each call makes a new random name with a .jpg suffix, whatever the local file is
            // called.
            val fileName = "${UUID.randomUUID()}.jpg"
            val file = File(path)

            // The body reads the file only when it is written, so a missing file fails during
            // postFile rather than here.
            val body = file.asRequestBody("image/*".toMediaType())
            val multipart = MultipartBody.Part.createFormData(
                "files[0]",
                fileName,
                ProgressRequestBody(body) { progress.tryEmit(it) }
            )
            emit(mapper.mapResponse(fileUploadApi.postFile(multipart)))
        }

        return merge(progressFlow, sendFileFlow)
    }

    override suspend fun upload(path: String): FileUploadResponseEntity {
        val fileName = "${UUID.randomUUID()}.jpg"
        val file = File(path)

        val multipart = MultipartBody.Part.createFormData(
            "files[0]",
            fileName,
            file.asRequestBody("image/*".toMediaType())
        )
        return mapper.mapResponse(fileUploadApi.postFile(multipart))
    }

    override suspend fun deleteFile(path: String) {
        val file = File(path)
        // A missing file raises FileNotFoundException; a failed delete raises IOException.
        if (!file.exists()) {
            throw FileNotFoundException("file ($path) not found")
        }
        if (!file.delete()) {
            throw IOException("can't delete file ($path)")
        }
    }
}
