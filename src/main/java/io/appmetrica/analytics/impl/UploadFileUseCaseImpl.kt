package io.appmetrica.analytics.impl

/**
 * The usecase is used to upload the file to server and return the file ID.
 */
class UploadFileUseCaseImpl(private val repository: FileRepo) : FileSizeQuery {
    /**
     * Only the first file in the response counts. A missing or empty list, or a status other than
     * SUCCESS, throws FileUploadException.
     */
    override suspend fun execute(request: FileSizeQuery.FilePathRequest): Long {
        val fileId = repository.getUploadResponse(
            request.filePath
        ).fileList
            ?.firstOrNull()?.let {
                val status = it.status
                if (status != FileUploadResponseEntity.File2.UploadStatus.SUCCESS) {
                    throw FileUploadException()
                }
                it.fileId
            } ?: throw FileUploadException()
        return fileId
    }
}
