/*
 * Removes all stored local car defects and their files, returning the removed list, or null when
 * getAll returns null.
 */
package io.appmetrica.analytics.impl

class CleanupLocalCarDefectsUseCase(
    private val localCarDefectsRepo: LocalCarDefectDao2,
    private val fileRepo: FileRepo
) : LocalCarDefectsSource {

    override suspend fun invoke(request: LocalCarDefectsSource.DefaultKey): List<LocalCarDefect>? {
        return localCarDefectsRepo.getAll()?.also { defectsToDelete ->
            defectsToDelete.map {
                // File deletion failures are ignored, so deleteAll still runs.
                runCatching {
                    fileRepo.deleteFile(it.filePathString)
                }
            }
            localCarDefectsRepo.deleteAll(defectsToDelete)
        }
    }
}
