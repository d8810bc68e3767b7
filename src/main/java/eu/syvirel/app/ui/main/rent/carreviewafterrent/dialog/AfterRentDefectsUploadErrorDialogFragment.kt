package eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import eu.syvirel.app.databinding.FragmentDialogUploadDefectsAfterRentErrorBinding
import io.appmetrica.analytics.impl.BaseDialogFragment
import io.appmetrica.analytics.impl.LifecycleScopes
import io.appmetrica.analytics.impl.ViewBindingCallback
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.viewBinding
import ru.belkacar.belkacar.R

/**
 * Each button answers the review (Retry, or finish without photo) on its request key, then dismisses
 * the dialog. Clicks go through debounceClick, bound to the coroutine context of this fragment's
 * lifecycle scope.
 */
public class AfterRentDefectsUploadErrorDialogFragment :
  BaseDialogFragment(
    R.layout.fragment_dialog_upload_defects_after_rent_error,
    R.style.AppTheme_DayNight_PopUpScreen,
    false,
    false,
    false,
  ) {
  private val vb: FragmentDialogUploadDefectsAfterRentErrorBinding by viewBinding(
    FragmentDialogUploadDefectsAfterRentErrorBinding::class.java, ViewBindingCallback.DEFAULT)

  /**
   * vb is touched only after super.onViewCreated, once the inflated layout view exists.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    vb.retryButton.debounceClick(LifecycleScopes.scopeOf(lifecycle).context) { answer("RESPONSE_RETRY") }

    vb.finishWithoutPhotoButton.debounceClick(LifecycleScopes.scopeOf(lifecycle).context) { answer("RESPONSE_FINISH_WITHOUT_PHOTO") }
  }

  /** Posts the answer to the review before the dialog closes, while it is still attached. */
  private fun answer(response: String) {
    parentFragmentManager.setFragmentResult("REQUEST_KEY_UPLOAD_DEFECTS_AFTER_RENT_ERROR_ACTION",
      bundleOf("RESPONSE_KEY_UPLOAD_DEFECTS_AFTER_RENT_ERROR_ACTION" to response))
    dismiss()
  }
}
