/*
 * Predicate that matches captures whose side equals the side of the capture given at construction.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import ru.fendatia.cbr.core.data.model.DocumentCapture

internal class SameIdFilter(private val document: DocumentCapture) : (DocumentCapture) -> Boolean {
    override fun invoke(it: DocumentCapture) = (it.side == document.side)
}
