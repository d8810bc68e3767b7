/*
 * Drives the applicant status screen by building one of two states: an initial state listing the
 * applicant's documents in sorted order, or a reviewed state whose texts depend on the review
 * status, the review answer and the retry date. Dynamic data snapshots pass through
 * OnPrepareDataUpdater. It either reports an error once, or hands the config, the applicant and
 * the sorted documents to updateApplicantData. Clicks on terms links are launched in
 * viewModelScope and routed by key to the support screen, an HTML message or an external link. The
 * nested helper classes keep a reference to the view model and call its private members.
 */
package ru.fendatia.cbr.presentation.screen.verification

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.data.model.ApplicantStatus
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.data.model.DocumentTypeComparator
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.core.presentation.helper.DocumentItemsParams
import ru.fendatia.cbr.core.presentation.helper.viewItemForDocument
import ru.fendatia.log.LogManager
import ru.fendatia.log.LoggerType
import ru.fendatia.log.tagOf

internal class CBRApplicantStatusViewModel(
    initialState: ApplicantStatusState,
    documentItemsHelper: DocumentItemsHelper,
) : CBRViewModel<ApplicantStatusState>(initialState) {

    private val documentItemsHelper = documentItemsHelper

    /**
     * Each call returns a new updater bound to this view model; the updater holds no state of its
     * own between snapshots.
     */
    override fun onPrepareDataUpdater(): suspend (CBRDynamicData.Snapshot?) -> Unit = OnPrepareDataUpdater(this)

    /**
     * For an applicant that reports isNew the builder returns the reviewed state instead of the
     * document list.
     */
    override suspend fun showInitialStatus(params: DocumentItemsParams): ApplicantStatusState = InitialStatusBuilder(params, this)(currentState())

    /**
     * The reviewed state is computed before the builder runs, and the builder returns it
     * unchanged.
     */
    override suspend fun showReviewedStatus(): ApplicantStatusState = ReviewedStatusBuilder(this@CBRApplicantStatusViewModel.reviewedStatus())(currentState())

    private suspend fun reviewedStatus(): ApplicantStatusState.ReviewedState {
        val reviewStatus = applicantData.getReviewAnswer()
        val applicantPending = applicantData.getReviewStatus() == ReviewStatus.Pending
        val isGreen = applicantData.getReviewAnswer() == "GREEN"
        // Decision table for the three keys. Pending with a retry date gives the retry texts.
        // Pending without one gives submitted and waitForReview. Not pending with the answer
        // "GREEN" gives submitted and approved. Not pending with any other answer, including null,
        // gives the rejected keys.
        val titleUid = if (applicantPending) {
            val askRetries = applicantData.getRetryDate() != null
            if (askRetries) "sns_status_REVIEWED_title_retry" else "sns_status_REVIEWED_title_submitted"
        } else {
            if (isGreen) "sns_status_REVIEWED_title_submitted" else "sns_status_REVIEWED_title_rejected"
        }
        val subtitleUid = if (applicantPending) {
            val askRetries = applicantData.getRetryDate() != null
            if (askRetries) "sns_status_REVIEWED_subtitle_retry" else "sns_status_REVIEWED_subtitle_submitted"
        } else {
            if (isGreen) "sns_status_REVIEWED_subtitle_submitted" else "sns_status_REVIEWED_pendingSubtitle_rejected"
        }
        val actionUid = if (applicantPending) {
            val askRetries = applicantData.getRetryDate() != null
            if (askRetries) "sns_status_REVIEWED_action_tryAgain" else "sns_status_REVIEWED_action_waitForReview"
        } else {
            if (isGreen) "sns_status_REVIEWED_actionHtml_approved" else "sns_status_REVIEWED_actionHtml_rejected"
        }
        val title = resolveString(titleUid)
        val template = resolveString(subtitleUid)
        val subtitle = template
        // Links are carried over only when the current state is already a ReviewedState, so
        // rebuilding the state keeps them; from any other state they start empty.
        val subtitleLinks = currentState().let {
            (it as? ApplicantStatusState.ReviewedState)?.subtitleLinks
        } ?: emptySet()
        val desc = resolveString(actionUid)
        val descLinks = currentState().let {
            (it as? ApplicantStatusState.ReviewedState)?.descriptionLinks
        } ?: emptySet()
        return ApplicantStatusState.ReviewedState(
            title = title,
            subtitle = subtitle,
            subtitleLinks = subtitleLinks,
            description = desc,
            descriptionLinks = descLinks,
            reviewAnswer = reviewStatus
        )
    }

    /**
     * Every error is reported with the same general code, whatever its type.
     */
    private fun handleError(error: Throwable) {
        LogManager.e(tagOf(this@CBRApplicantStatusViewModel), "Error while creating applicant", error)
        val code = SnsError.SNS_ERROR_GENERAL
        sendEvent(FinishOnError(code))
    }

    /**
     * The launched coroutine belongs to viewModelScope, so it is cancelled when the view model is
     * cleared; the scope passed to the handler is used only as a log tag.
     */
    fun onTermsLinksClicked(link: String) {
        viewModelScope.launch {
            TermsLinksClickHandler(link, this@CBRApplicantStatusViewModel)(
                this
            )
        }
    }

    /**
     * The order comes entirely from DocumentTypeComparator for the given applicant; the input list
     * is not changed.
     */
    private fun prepareDocuments(documents: List<Document>, applicant: SNSApplicant): List<Document> =
        documents.sortedWith(DocumentTypeComparator(applicant))

    /**
     * Maps a document to the value of its type.
     */
    private object DocumentTypeNameMapper : (Document) -> CharSequence {
        override fun invoke(document: Document): CharSequence {
            val type = document.type
            return type.value()
        }
    }

    private class InitialStatusBuilder(
        private val params: DocumentItemsParams,
        private val viewModel: CBRApplicantStatusViewModel
    ) {
        suspend operator fun invoke(currentState: ApplicantStatusState): ApplicantStatusState {
            if (params.applicant.isNew()) {
                return viewModel.reviewedStatus()
            }

            val title = viewModel.resolveString("sns_status_INITIAL_title")
            val subtitle = viewModel.resolveString("sns_status_INITIAL_subtitle")
            val footerUid = if (viewModel.isNoAgreement())
                "sns_status_INITIAL_footerHtml_noAgreement" else "sns_status_INITIAL_footerHtml"
            val footer = viewModel.resolveString(footerUid)

            // Every document is rendered with ApplicantStatus.None, because no status applies
            // before submission.
            val docs = viewModel.prepareDocuments(params.documents, params.applicant).map { document ->
                viewItemForDocument(viewModel.documentItemsHelper, document, ApplicantStatus.None, params = params)
            }
            val submitButtonTitle = viewModel.resolveString("sns_status_INITIAL_action_continue")

            return ApplicantStatusState.InitialState(
                header = title,
                subtitle = subtitle,
                locationAgreement = footer,
                docs = docs,
                submitButtonTitle = submitButtonTitle,
            )
        }
    }

    private class ReviewedStatusBuilder(
        private val state: ApplicantStatusState
    ) {
        /**
         * The currentState argument is ignored.
         */
        suspend operator fun invoke(currentState: ApplicantStatusState): ApplicantStatusState {
            return state
        }
    }

    private class OnPrepareDataUpdater(
        private val viewModel: CBRApplicantStatusViewModel
    ) : suspend (CBRDynamicData.Snapshot?) -> Unit {
        override suspend fun invoke(dataSource: CBRDynamicData.Snapshot?) {
            LogManager.v(tagOf(viewModel), "Data repo updated")

            // A snapshot with an error always ends the update here, so applicant data and
            // documents stay as they were. handleError runs only when the state is not already
            // ErrorState.
            dataSource?.error()?.let {
                if (viewModel.currentState() !is ApplicantStatusState.ErrorState) {
                    viewModel.handleError(it)
                }
                return
            }

            // A null snapshot produces no update.
            dataSource?.let { source ->
                val applicantData = source.applicant().get()
                val serverData = source.config().get()
                val identityData = source.identity().get()

                // Documents are sorted only when applicant data is present; a missing identity
                // gives null documents.
                val docs = identityData?.documents()?.let { docsList ->
                    if (applicantData != null) docsList.sortedWith(DocumentTypeComparator(applicantData)) else docsList
                }

                // The applicant data is passed in the identity slot.
                viewModel.updateApplicantData(
                    config = serverData,
                    identity = applicantData,
                    docs = docs,
                )
            }
        }
    }

    private class TermsLinksClickHandler(
        private val link: String,
        private val viewModel: CBRApplicantStatusViewModel
    ) {
        suspend operator fun invoke(coroutineScope: CoroutineScope) {
            try {
                // The "support", "gtc" and "pp" keys are handled here; any other string is treated
                // as a link and opened directly.
                when (link) {
                    "support" -> viewModel.sendEvent(CBRViewModel.ShowSupportEvent)
                    "gtc" -> {
                        val html = viewModel.resolveString("sns_tos_GTC_html") ?: ""
                        val url = viewModel.resolveString("sns_tos_GTC_url") ?: ""
                        // For GTC the HTML text wins over the URL when both are non-empty.
                        when {
                            html.isNotEmpty() -> viewModel.sendEvent(ShowMessageEvent(html))
                            url.isNotEmpty() -> viewModel.onLinkClicked(url)
                            else -> {/* nothing to show */
                            }
                        }
                    }
                    "pp" -> {
                        val docItems = viewModel.documentItemsHelper.items()
                        val firstItem = docItems?.firstOrNull()?.document
                        // Values from the first helper item take precedence over the resolved
                        // strings, field by field. For example, an item with HTML but a null URL
                        // still takes its URL from "sns_tos_PP_url", and if that is non-empty the
                        // link opens instead of the item's HTML.
                        val html = firstItem?.html ?: viewModel.resolveString("sns_tos_PP_html") ?: ""
                        val url = firstItem?.url ?: viewModel.resolveString("sns_tos_PP_url") ?: ""
                        // For PP the order is reversed: a non-empty URL wins over the HTML.
                        when {
                            url.isNotEmpty() -> viewModel.onLinkClicked(url)
                            html.isNotEmpty() -> viewModel.sendEvent(ShowMessageEvent(html))
                            else -> {/* nothing to show */
                            }
                        }
                    }
                    else -> {
                        viewModel.onLinkClicked(link)
                    }
                }
            } catch (exception: Exception) {
                // Failures are written to both the KIBANA logger and the default logger and are
                // not rethrown, so the screen receives no event.
                LogManager.getLogger(LoggerType.KIBANA).e(
                    tagOf(coroutineScope), "An error when a user clicks on terms links...", exception
                )
                LogManager.e(tagOf(coroutineScope), "An error when a user clicks on terms links...", exception)
            }
        }
    }
}
