package eu.syvirel.app.ui.main.rent.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import eu.syvirel.app.databinding.FragmentDialogOfferCouldHaveChangedBinding
import io.appmetrica.analytics.impl.LifecycleScopes
import io.appmetrica.analytics.impl.OfferBaseDialogFragment
import io.appmetrica.analytics.impl.ViewBindingCallback
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.viewBinding
import ru.belkacar.belkacar.R

/**
 * Same popup theme and three false flags as the after-rent dialogs. Only showNewButton is wired:
 * it tells the screen that showed it and closes.
 */
public class OfferCouldHaveChangedDialogFragment :
  OfferBaseDialogFragment(R.layout.fragment_dialog_offer_could_have_changed,
      R.style.AppTheme_DayNight_PopUpScreen, false, false, false) {

  private val vb: FragmentDialogOfferCouldHaveChangedBinding by viewBinding(
    FragmentDialogOfferCouldHaveChangedBinding::class.java, ViewBindingCallback.DEFAULT)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    vb.showNewButton.debounceClick(LifecycleScopes.scopeOf(lifecycle).context) {
      // The screen that showed it hears that the user wants the new offers, then it closes.
      parentFragmentManager.setFragmentResult("REQUEST_KEY_OFFER_COULD_HAVE_CHANGED_ACTION", bundleOf("RESPONSE_KEY_OFFER_COULD_HAVE_CHANGED_ACTION" to true))
      dismiss()
    }
  }
}
