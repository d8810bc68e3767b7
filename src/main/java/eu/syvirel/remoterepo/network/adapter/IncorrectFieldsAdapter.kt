/*
 * Sorts a decoded list of incorrect fields for display. The qualified fromJson orders entries by
 * the position of each entry's key in a fixed list, and keys outside the list rank after all
 * listed ones.
 */
package eu.syvirel.remoterepo.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse
import eu.syvirel.remoterepo.network.qualifier.IncorrectFieldsQualifier

class IncorrectFieldsAdapter {

    companion object {
        private val fieldOrder = listOf(
            "driver_licence_scan_id",
            "driver_licence_second_page_scan_id",
            "passport_first_page_id",
            "passport_second_page_id",
            "passport_sixth_seventh_page_scan_id",
            "selfie_with_passport_id",
            "security_selfie_id",
            "temp_registration_first_page_scan_id",
            "temp_registration_second_page_scan_id",
            "employment_cert_scan_id",
            "old_driver_licence_scan_id",
            "old_driver_licence_second_page_scan_id",
            "driver_licence_notarized_translation_scan_id",
        )
    }

    // Position in the display order; unknown fields go last.
    private fun rank(incorrectField: GetUserJsonResponse.IncorrectDocument.IncorrectField): Int {
        val index = fieldOrder.indexOf(incorrectField.key)
        // An unknown key gets the list size as its rank, which is 13 here.
        return if (index == -1) fieldOrder.size else index
    }

    @FromJson
    @IncorrectFieldsQualifier
    fun fromJson(incorrectFields: List<GetUserJsonResponse.IncorrectDocument.IncorrectField>): List<GetUserJsonResponse.IncorrectDocument.IncorrectField> {
        // sortedBy is stable, so entries with equal rank keep their input order. This covers
        // unknown keys and duplicate keys, and no entry is dropped. Example: keys [x,
        // security_selfie_id, y] with ranks 13, 6, 13 come out [security_selfie_id, x, y].
        return incorrectFields.sortedBy { rank(it) }
    }

    @ToJson
    fun toJson(@IncorrectFieldsQualifier incorrectFields: List<GetUserJsonResponse.IncorrectDocument.IncorrectField>): String {
        throw JsonDataException("Not implemented")
    }
}
