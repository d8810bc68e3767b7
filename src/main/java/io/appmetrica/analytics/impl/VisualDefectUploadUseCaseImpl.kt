/*
 * Uploads a visual defect file and retries through CoroutineRetryHelper while the user's active
 * rent still has the status given in the request.
 */
package io.appmetrica.analytics.impl

import java.io.FileNotFoundException

import org.jetbrains.annotations.NotNull

class VisualDefectUploadUseCaseImpl(
    @NotNull
    private final val repo: CarDefectRepository,
    @NotNull
    private final val userRepo: UserRepository2,
    @NotNull
    private final val rentRepo: RentRepository
) : FileStatusRepository {
    override suspend fun handle(@NotNull request: FileStatusRepository.Params): String {
        val scopeContext = ScopeContext(1, 3, 5, 10)
        // Stops retrying once the file is gone, the rent can't be checked or its status no longer matches.
        val stopCondition: suspend (Exception) -> Boolean = { exception ->
            if (exception is FileNotFoundException) {
                true
            } else {
                // Any failure while looking up the user or the rent, including having no active
                // rent, counts as a reason to stop.
                try {
                    val user2 = userRepo.getUser(request.getUserId(), false)
                    val activeRentId = user2.getActiveRentId()
                        ?: throw IllegalStateException("No active rent")
                    val rent2 = rentRepo.getRent(activeRentId, false)
                    // A matching status keeps retrying, and any other status stops.
                    rent2.getStatus() != request.getRentStatus()
                } catch (e: Exception) {
                    true
                }
            }
        }
        // Returns the string result of the upload.
        return CoroutineRetryHelper.retryWhen(scopeContext, stopCondition) {
            repo.upload(request.getFilePath())
        }
    }
}
