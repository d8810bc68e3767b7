/*
 * Reorders a decoded map of incorrect documents for display. The qualified fromJson copies every
 * entry into a TreeMap whose comparator first compares each key's rank in a fixed list and then
 * falls back to alphabetical order. Keys that are not in the list share one rank after all listed
 * keys.
 */
package eu.syvirel.remoterepo.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson
import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse
import eu.syvirel.remoterepo.network.qualifier.IncorrectDocumentsQualifier
import java.util.TreeMap

class IncorrectDocumentsAdapter {

    companion object {
        private val documentOrder = listOf(
            "driver_license",
            "passport_first_page",
            "registration",
            "passport_sixth_seventh_page",
            "passport_selfie",
            "security_selfie",
            "temp_register",
            "employment_cert",
            "old_driver_license",
            "notarized_translation_of_driver_license",
        )
    }

    // Position in the display order; unknown documents go last.
    private fun rank(field: String): Int {
        val index = documentOrder.indexOf(field)
        return if (index == -1) documentOrder.size else index
    }

    @FromJson
    @IncorrectDocumentsQualifier
    fun fromJson(incorrectDocuments: Map<String, GetUserJsonResponse.IncorrectDocument>?): Map<String, GetUserJsonResponse.IncorrectDocument>? {
        // A null map stays null, and an empty map gives an empty TreeMap.
        return incorrectDocuments?.let {
            // Example: passport_selfie has rank 4, while foo and bar both have rank 10, so the
            // order is passport_selfie, bar, foo. The alphabetical tiebreak stops two unknown keys
            // from comparing as equal, which would make the TreeMap keep only one of them.
            TreeMap<String, GetUserJsonResponse.IncorrectDocument>(Comparator { o1, o2 -> rank(o1).compareTo(rank(o2)).takeIf { it != 0 } ?: o1.compareTo(o2) })
                .apply { putAll(it) }
        }
    }

    @ToJson
    fun toJson(@IncorrectDocumentsQualifier incorrectDocuments: Map<String, GetUserJsonResponse.IncorrectDocument>): String {
        throw JsonDataException("Not implemented")
    }
}
