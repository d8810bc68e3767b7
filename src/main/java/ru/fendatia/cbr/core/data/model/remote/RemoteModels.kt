/*
 * Plain holders for server answers and requests: uploaded images, applicant updates with custom
 * fields, document subtypes and phone masks. The mapper passes a remote document through
 * unchanged, typed as Any.
 */
package ru.fendatia.cbr.core.data.model.remote

import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.data.model.DocumentType

data class UploadedImage(val imageId: String? = null, val idDocType: String? = null, val country: String? = null)

typealias UploadFileResponse = UploadedImage?

data class CustomField(val name: String, val value: String?)

data class ApplicantUpdate(
    val applicantId: String,
    val email: String?,
    val phone: String?,
    val customFields: List<CustomField>,
)

data class RemoteDocument(val idDocSubTypes: List<String>? = null)

object ContentMapper {
    fun map(content: RemoteDocument): Any = content
}

data class PhoneMask(val country: String, val mask: String)
