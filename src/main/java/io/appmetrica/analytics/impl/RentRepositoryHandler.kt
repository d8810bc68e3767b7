/*
 * Serves a file path request by returning the repository's upload-response flow for that path.
 */
package io.appmetrica.analytics.impl

class RentRepositoryHandler(private val repository: FileRepo) : FileRequestSource {

    override fun execute(request: FileRequestSource.FilePathRequest): Flow<FileUploadResponseEntity> {
        return repository.load(request.pathString)
    }
}
