/*
 * Removes the request's defects from local storage, then deletes each defect's file, ignoring each
 * failure so one bad file does not stop the rest.
 */
package io.appmetrica.analytics.impl

class H30(
    private val localCarDefectsAfterRentRepo: ZI0,
    private val fileRepo: be0
) : G30 {
    override suspend operator fun invoke(request: G30.a) {
        localCarDefectsAfterRentRepo.deleteAll(defects = request.defects())
        request.defects().forEach { defect ->
            runCatching { fileRepo.delete(defect.filePathString) }
        }
    }
}
