/*
 * Shows a popup whose title, description and two button labels all come from
 * FinishWithoutPhotoArgs, read from the fragment's arguments when the view is created. The
 * finish-without-photo button posts an empty Bundle on its request key, so a listener learns only
 * that it was pressed. The dialog then dismisses.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog

import android.os.Bundle
import android.view.View
import eu.syvirel.app.databinding.FragmentDialogFinishWithoutPhotoBinding
import io.appmetrica.analytics.impl.FinishWithoutPhotoArgs
import io.appmetrica.analytics.impl.HiltFragmentBase5
import io.appmetrica.analytics.impl.LazyNavArgs
import io.appmetrica.analytics.impl.LifecycleScopes
import io.appmetrica.analytics.impl.ViewBindingCallback
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.viewBinding
import ru.belkacar.belkacar.R

public class FinishWithoutPhotoDialog :
  HiltFragmentBase5(R.layout.fragment_dialog_finish_without_photo,
      R.style.AppTheme_DayNight_PopUpScreen, false, false, false) {
  private val vb: FragmentDialogFinishWithoutPhotoBinding by viewBinding(
    FragmentDialogFinishWithoutPhotoBinding::class.java, ViewBindingCallback.DEFAULT)

  /**
   * The lambda supplies the arguments Bundle. If none were set, it throws an IllegalStateException
   * naming this fragment, on the first read of value in onViewCreated.
   */
  private val navArgs: LazyNavArgs<FinishWithoutPhotoArgs> = LazyNavArgs(FinishWithoutPhotoArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Retry posts no fragment result, so the caller sees only the dialog close.
    vb.retryButton.debounceClick(LifecycleScopes.scopeOf(lifecycle).context) { dismiss() }

    vb.finishWithoutPhotoButton.debounceClick(LifecycleScopes.scopeOf(lifecycle).context) {
      // The screen that asked finishes the rent without the photos.
      parentFragmentManager.setFragmentResult("REQUEST_KEY_FINISH_WITHOUT_PHOTO_DIALOG_ACTION", android.os.Bundle())
      dismiss()
    }

    with(vb) {
      title.text = navArgs.value.title

      description.text = navArgs.value.description

      retryButton.text = navArgs.value.retryButtonText

      finishWithoutPhotoButton.text = navArgs.value.finishWithoutPhotoButtonText
    }
  }
}
