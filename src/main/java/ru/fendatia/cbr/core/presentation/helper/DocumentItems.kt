/*
 * Builds rows of the documents list. Each row holds the document's type text, a title from the
 * given source, and whether the applicant's required document of that type is marked uploaded.
 */
package ru.fendatia.cbr.core.presentation.helper

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.ApplicantStatus
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.presentation.screen.preview.applicantdata.itemOfType

data class DocumentItemsParams(val applicant: Applicant, val documents: List<Document>)

/** One row of the documents list: the document's type, its title and whether it is sent. */
data class DocumentViewItem(val type: String, val title: String?, val status: ApplicantStatus, val uploaded: Boolean)

interface DocumentItemsSource {
    fun title(type: String): String?
}

fun viewItemForDocument(
    helper: DocumentItemsSource,
    document: Document,
    status: ApplicantStatus,
    params: DocumentItemsParams,
): DocumentViewItem {
    val type = document.type.value
    // A type the applicant does not require counts as not uploaded.
    val uploaded = params.applicant.itemOfType(document.type)?.uploaded == true
    return DocumentViewItem(type, helper.title(type), status, uploaded)
}
