/*
 * Deletes the requested defects from the local store first, then deletes each defect's file. Each
 * file deletion is wrapped in runCatching, so a failing file neither stops the remaining ones nor
 * throws.
 */
package io.appmetrica.analytics.impl

class DeleteLocalCarDefectsUseCaseImpl(
    private val localCarDefectsRepo: LocalCarDefectDao2,
    private val fileRepo: FileRepo
) : RemoveDefectsContract {

    override suspend fun invoke(request: RemoveDefectsContract.RemoveDefectsRequest) {
        localCarDefectsRepo.deleteAll(request.defects)
        request.defects.map { it.filePathString }.map {
            runCatching { fileRepo.deleteFile(it) }
        }
    }
}
