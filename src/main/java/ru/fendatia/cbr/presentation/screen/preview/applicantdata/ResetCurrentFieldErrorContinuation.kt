/*
 * Provides a view-state transform that clears validation errors on form fields sharing the given
 * item's key and leaves the other items unchanged.
 */
package ru.fendatia.cbr.presentation.screen.preview.applicantdata

import ru.fendatia.cbr.core.presentation.form.model.FormItem
import ru.fendatia.cbr.core.presentation.form.model.copyWithError
import ru.fendatia.cbr.presentation.screen.preview.applicantdata.CBRApplicantDataDocumentViewModel.ViewState
import ru.fendatia.cbr.presentation.screen.questionnary.model.formItemKey

internal class ResetCurrentFieldErrorContinuation(
  private val item: FormItem,
) : (ViewState) -> ViewState {

  override fun invoke(viewState: ViewState): ViewState {
      val formItems = viewState.formItems
      val item = this.item
      // Fills a new list of the same order and size instead of changing the state's list, then
      // returns it through copy so the other state fields stay as they were.
      val list = ArrayList<FormItem>(formItems.size)

      // Clears the error of every item with the same key as the given one
      for (formItem: FormItem in formItems) {
        val unchangedItem: FormItem?
        if (formItemKey(formItem) != formItemKey(item)) {
          unchangedItem = formItem
        } else {
          unchangedItem = null
        }

        // Example: with keys [a, b, a] and an item keyed a, positions 0 and 2 become copies with a
        // null error and position 1 is kept as is.
        val updatedItem = unchangedItem ?: formItem.copyWithError(null)
        list.add(updatedItem)
      }

      return viewState.copy(formItems = list)
  }
}
