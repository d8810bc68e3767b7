package ru.fendatia.cbr.presentation.screen.preview.applicantdata

import io.appmetrica.analytics.impl.HY
import io.appmetrica.analytics.impl.QX
import io.appmetrica.analytics.impl.fr1
import io.appmetrica.analytics.impl.tF1
import io.appmetrica.analytics.impl.wU
import kotlin.jvm.functions.Function2
import ru.fendatia.cbr.core.presentation.form.model.FormItem
import ru.fendatia.cbr.core.presentation.form.model.copyWithError
import ru.fendatia.cbr.presentation.screen.preview.applicantdata.CBRApplicantDataDocumentViewModel.ViewState
import ru.fendatia.cbr.presentation.screen.questionnary.model.formItemKey

/**
 * Reducer over the view state: every form item whose key equals that of item gets its error
 * cleared; all other items are kept as the same instances.
 */
internal class ResetCurrentFieldErrorContinuation(
  private val item: FormItem,
  continuation: QX<in ResetCurrentFieldErrorContinuation>?,
) : tF1(2, continuation as QX<Any?>?), Function2<ViewState, QX<in ViewState>, Any?> {

  private var label = 0
  private var state: Any? = null

  override fun invoke(viewState: ViewState, continuation: QX<in ViewState>): Any? {
    return (create(viewState, continuation) as ResetCurrentFieldErrorContinuation).invokeSuspend(Unit)
  }

  /**
   * The incoming view state is stored on a new instance that carries the same item, and invoke
   * runs that new instance rather than this one.
   */
  override fun create(value: Any?, continuation: QX<*>): QX<Unit> {
    val newContinuation = ResetCurrentFieldErrorContinuation(item, continuation as QX<Any?>)
    newContinuation.state = value
    return newContinuation as QX<Unit>
  }

  override fun invokeSuspend(result: Any): Any? {
    val coroutineSuspended = HY.COROUTINE_SUSPENDED
    // Only label 0 is accepted; any other value throws instead of producing a state.
    if (label != 0) {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    } else {
      fr1.b(result)
      val viewState = state as ViewState
      val formItems = viewState.formItems
      val item = this.item
      val list = ArrayList<FormItem>(wU.o(formItems, 10))

      // Clears the error of every item with the same key as the given one
      for (formItem: FormItem in formItems) {
        val unchangedItem: FormItem?
        if (formItemKey(formItem) != formItemKey(item)) {
          unchangedItem = formItem
        } else {
          unchangedItem = null
        }

        // A null from the key check selects the cleared copy, so duplicate keys all lose their
        // errors.
        val updatedItem = unchangedItem ?: formItem.copyWithError(null)
        list.add(updatedItem)
      }

      // Item order and count match the input; an empty formItems list gives an empty list.
      return viewState.copy(formItems = list)
    }
  }
}
