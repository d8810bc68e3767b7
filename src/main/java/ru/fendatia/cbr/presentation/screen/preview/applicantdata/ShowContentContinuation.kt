package ru.fendatia.cbr.presentation.screen.preview.applicantdata

import io.appmetrica.analytics.impl.HY
import io.appmetrica.analytics.impl.QX
import io.appmetrica.analytics.impl.fr1
import io.appmetrica.analytics.impl.tF1
import kotlin.jvm.functions.Function2
import ru.fendatia.cbr.presentation.screen.preview.applicantdata.CBRApplicantDataDocumentViewModel.ViewState

/**
 * Reducer that returns the view state with only isContentShown replaced by the flag passed at
 * construction.
 */
internal class ShowContentContinuation(private val isContentShown: Boolean, continuation: QX<in ShowContentContinuation>?) : tF1(
  2,
  continuation as QX<Any?>?,
), Function2<ViewState, QX<in ViewState>, Any?> {

  private var label = 0
  private var state: Any? = null

  override fun invoke(viewState: ViewState, continuation: QX<in ViewState>): Any? {
    return (create(viewState, continuation) as ShowContentContinuation).invokeSuspend(Unit)
  }

  /**
   * The flag is carried into the new instance, which also holds the view state it will copy.
   */
  override fun create(value: Any?, continuation: QX<*>): QX<Unit> {
    val newContinuation = ShowContentContinuation(isContentShown, continuation as QX<Any?>)
    newContinuation.state = value
    return newContinuation as QX<Unit>
  }

  override fun invokeSuspend(result: Any): Any? {
    val coroutineSuspended = HY.COROUTINE_SUSPENDED
    // Only label 0 is accepted; any other value throws.
    if (label != 0) {
      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    } else {
      fr1.b(result)
      return (state as ViewState).copy(isContentShown = isContentShown)
    }
  }
}
