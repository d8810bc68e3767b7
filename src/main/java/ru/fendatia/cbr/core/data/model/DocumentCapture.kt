/*
 * Holds one captured document image as a parcelable value: the document and raw files, country,
 * type, side, a sent flag and an optional photo quality result.
 */
package ru.fendatia.cbr.core.data.model

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize
import ru.fendatia.ml.badphotos.models.PhotoQualityResult

/**
 * A captured document image with its raw file, country, document type and side.
 */
@Parcelize
data class DocumentCapture(
    val document: File? = null,
    val raw: File? = null,
    val country: String? = null,
    val type: String? = null,
    val side: IdentitySide? = null,
    val sent: Boolean = false,
    val photoQualityResult: PhotoQualityResult? = null,
) : Parcelable {
    /**
     * True when either file is missing, whatever the other fields hold.
     */
    val isIncomplete: Boolean
        get() = document == null || raw == null

    override fun toString(): String {
        // Prints file paths, and a null field prints as null; country, sent and the quality result
        // are left out.
        return "type=$type, document=${document?.absolutePath}, raw=${raw?.absolutePath}, side=${side?.value}"
    }
}
