/*
 * Logs each picked capture and gives it a type from the view model's current document type. It
 * then stores the retyped list and shows the first capture that is not DEBUG.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import ru.fendatia.cbr.camera.photo.presentation.document.DebugLog
import ru.fendatia.cbr.core.data.model.DocumentCapture

internal fun CBRPreviewPhotoDocumentViewModel.onDocumentsPicked(documents: List<DocumentCapture>) {
    documents.forEach {
        DebugLog.log(
            "DocCapture",
            "result: $it"
        )
    }

    // Debug documents keep their type, the others take the current document type
    val newCapture = documents.map {
        val currentType = documentType
        // If documentType is null, a non-debug capture is also marked DEBUG. If documentType is
        // "X", the capture becomes "X".
        it.copy(
            type = if (it.type != "DEBUG") currentType ?: "DEBUG" else "DEBUG"
        )
    }

    updateDocuments(newCapture)
    // Nothing is shown when every capture is DEBUG or the list is empty.
    capturedDocuments.firstOrNull { it.type != "DEBUG" }?.let { showDocument(it) { onDocumentShown() } }
}
