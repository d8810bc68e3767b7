/*
 * Defines the states the applicant status screen can be in and the events it can send. It also
 * provides a helper that looks up document row titles in a string map read on each call.
 */
package ru.fendatia.cbr.presentation.screen.verification

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.core.presentation.helper.DocumentItemsSource
import ru.fendatia.cbr.core.presentation.helper.DocumentViewItem

internal typealias SNSApplicant = Applicant
internal typealias ReviewStatus = ru.fendatia.cbr.core.data.model.ReviewStatus

/** What the status screen shows: the documents to send, the review, or an error. */
internal sealed class ApplicantStatusState : CBRViewModel.CBRViewModelState {
    object Loading : ApplicantStatusState()

    data class InitialState(
        val header: String?,
        val subtitle: String?,
        val locationAgreement: String?,
        val docs: List<DocumentViewItem>,
        val submitButtonTitle: String?,
    ) : ApplicantStatusState()

    data class ReviewedState(
        val title: String?,
        val subtitle: String?,
        val subtitleLinks: Set<String>,
        val description: String?,
        val descriptionLinks: Set<String>,
        val reviewAnswer: String?,
    ) : ApplicantStatusState()

    object ErrorState : ApplicantStatusState()
}

/** Titles of the document rows, and the documents named by the terms links. */
internal class DocumentItemsHelper(private val strings: () -> Map<String, String>) : DocumentItemsSource {
    class Item(val document: Link)
    class Link(val html: String?, val url: String?)

    /**
     * For type SELFIE the key is "sns_step_SELFIE_title"; a missing key gives null.
     */
    override fun title(type: String): String? = strings()["sns_step_${type}_title"]

    fun items(): List<Item>? = null
}

internal enum class SnsError { SNS_ERROR_GENERAL }

/**
 * SnsError has a single value, so every FinishOnError carries SNS_ERROR_GENERAL.
 */
internal data class FinishOnError(val code: SnsError) : CBRViewModel.CBRViewModelEvent

internal data class ShowMessageEvent(val html: String) : CBRViewModel.CBRViewModelEvent
