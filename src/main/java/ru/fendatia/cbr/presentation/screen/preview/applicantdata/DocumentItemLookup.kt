/*
 * Looks up an applicant's document item by type, returning the first matching item in list order,
 * or null when none matches.
 */
package ru.fendatia.cbr.presentation.screen.preview.applicantdata

import ru.fendatia.cbr.core.data.model.Applicant
import ru.fendatia.cbr.core.data.model.DocumentType

fun Applicant.itemOfType(type: DocumentType): Applicant.Documents.Item? {
  return findItemOfType(type)
}

private fun Applicant.findItemOfType(type: DocumentType): Applicant.Documents.Item? {
  for (item in documents().items()) {
    if (item.type() == type) {
      return item
    }
  }

  return null
}
