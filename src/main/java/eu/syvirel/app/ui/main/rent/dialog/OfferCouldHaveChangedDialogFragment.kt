package eu.syvirel.app.ui.main.rent.dialog

import android.os.Bundle
import android.view.View
import eu.syvirel.app.databinding.FragmentDialogOfferCouldHaveChangedBinding
import io.appmetrica.analytics.impl.LifecycleScopes
import io.appmetrica.analytics.impl.OfferBaseDialogFragment
import io.appmetrica.analytics.impl.ViewBindingCallback
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.viewBinding
import ru.belkacar.belkacar.R

/**
 * Same popup theme and three false flags as the after-rent dialogs. Only showNewButton is wired,
 * and it just dismisses.
 */
public class OfferCouldHaveChangedDialogFragment :
  OfferBaseDialogFragment(R.layout.fragment_dialog_offer_could_have_changed,
      R.style.AppTheme_DayNight_PopUpScreen, false, false, false) {

  private val vb: FragmentDialogOfferCouldHaveChangedBinding by viewBinding(
    FragmentDialogOfferCouldHaveChangedBinding::class.java, ViewBindingCallback.DEFAULT)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    vb.showNewButton.debounceClick(LifecycleScopes.scopeOf(lifecycle).context) { dismiss() }
  }
}
