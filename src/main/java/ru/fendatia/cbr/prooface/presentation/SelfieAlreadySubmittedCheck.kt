/*
 * Ends the liveness flow early with a completed reason when a dynamic data snapshot shows that no
 * selfie document needs a new capture.
 */
package ru.fendatia.cbr.prooface.presentation

import kotlinx.coroutines.CoroutineScope
import ru.fendatia.cbr.core.common.FinishReason
import ru.fendatia.cbr.core.data.model.DocumentTypeComparator
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.prooface.Logger
import ru.fendatia.log.tagOf

internal class SelfieAlreadySubmittedCheck(private val scope: CoroutineScope, private val viewModel: CBRLiveness3DFaceViewModel) {
    // Finishes the flow when every selfie document is already submitted and approved or under review.
    suspend fun run(liveDynamic: CBRDynamicData.Snapshot?) {
        // The check is skipped when the config has a settings id; a missing snapshot, identity,
        // document list or applicant also returns without finishing.
        if (liveDynamic?.config()?.value?.settings?.id != null) return

        val identity = liveDynamic?.identity()?.value ?: return
        val documents = identity.documents ?: return
        val applicant = liveDynamic.applicant().value ?: return

        val documentsTotal = documents.count { it.type.code.contains("SELFIE") }
        val selfieDocumentsSubmitted = documents
            .sortedWith(DocumentTypeComparator(applicant))
            .filter { it.type.code.contains("SELFIE") }
            .count { it.isSubmitted && (it.isApproved || it.isReviewing) }

        // With three selfie documents of which two are approved or reviewing, 3 differs from 2, so
        // nothing happens; with no selfie documents both counts are 0, so the flow finishes.
        if (documentsTotal == selfieDocumentsSubmitted) {
            Logger.log(scope.tagOf(), "Selfie already submitted, aborting liveness check")
            viewModel.finish(FinishReason.Completed())
        }
    }
}
