/*
 * Shows a dialog about a special parking zone: a title, an optional description and an optional
 * paid-finishing block with an icon, a title and a text. newInstance flattens a
 * GeozoneEntity.Zone.PaidFinishing into string arguments under fixed keys, and onViewCreated reads
 * them back through ParkingZoneDialogFragmentArgs. Each view in the paid block is hidden when its
 * value is null. Clicks are debounced in the coroutine context of the lifecycle scope.
 */
package eu.syvirel.app.ui.main.rent.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import eu.syvirel.app.databinding.FragmentDialogSpecialParkingZoneBinding
import io.appmetrica.analytics.impl.GeozoneEntity
import io.appmetrica.analytics.impl.ImageLoaders
import io.appmetrica.analytics.impl.ImageRequest2
import io.appmetrica.analytics.impl.LazyNavArgs
import io.appmetrica.analytics.impl.LifecycleScopes
import io.appmetrica.analytics.impl.ParkingZoneBaseDialogFragment
import io.appmetrica.analytics.impl.ParkingZoneDialogFragmentArgs
import io.appmetrica.analytics.impl.ViewBindingCallback
import io.appmetrica.analytics.impl.debounceClick
import io.appmetrica.analytics.impl.viewBinding
import ru.belkacar.belkacar.R

/**
 * A simple [Fragment] subclass.
 * Use the [ParkingZoneDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
public class ParkingZoneDialogFragment :
  ParkingZoneBaseDialogFragment(R.layout.fragment_dialog_special_parking_zone,
      R.style.AppTheme_DayNight_Default, true, true, true) {

  private val vb: FragmentDialogSpecialParkingZoneBinding by viewBinding(
    FragmentDialogSpecialParkingZoneBinding::class.java, ViewBindingCallback.DEFAULT)

  /**
   * As in the other dialogs, missing arguments make the lambda throw IllegalStateException. The
   * fragment therefore needs arguments set, for example by newInstance, before its view is
   * created.
   */
  private val navArgs: LazyNavArgs<ParkingZoneDialogFragmentArgs> = LazyNavArgs(ParkingZoneDialogFragmentArgs::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  /**
   * Every use of args reads navArgs.value again. onViewCreated relies on this getter for every
   * field.
   */
  private val args: ParkingZoneDialogFragmentArgs
    get() = navArgs.value

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    vb.let {
      it.titleText.text = args.title

      // A zero-length description hides the view. Its text is still assigned on the next line
      // either way.
      it.descriptionText.isVisible = args.description.length > 0

      it.descriptionText.text = args.description
    }

    with(vb) {
      // Visibility depends only on whether the icon string is null. The image request below is
      // built and enqueued whatever that value is.
      paidIconView.isVisible = (args.paidZoneIcon != null)

      // Loads the paid zone icon into the view asynchronously.
      val iconView: ImageView = paidIconView
      val iconUrl: String? = args.paidZoneIcon
      val imageLoader = ImageLoaders.get(iconView.context)
      val requestBuilder = ImageRequest2.Builder(iconView.context)
      requestBuilder.data = iconUrl
      requestBuilder.target(iconView)
      imageLoader.enqueue(requestBuilder.build())

      paidTitleView.isVisible = (args.paidZoneTitle != null)

      paidTitleView.text = args.paidZoneTitle

      paidTextView.isVisible = (args.paidZoneText != null)

      paidTextView.text = args.paidZoneText
    }

    with(vb) {
      // The route button does the same as close: it only dismisses and posts no fragment result.
      routeButton.debounceClick(LifecycleScopes.scopeOf(lifecycle).context) { dismiss() }

      closeButton.debounceClick(LifecycleScopes.scopeOf(lifecycle).context) { dismiss() }
    }
  }

  public companion object Factory {
    /**
     * The title and description are stored as given. Each paid field is read with a safe call, so
     * a null paidFinishing stores null under all three paid keys.
     */
    public fun newInstance(
      title: String,
      description: String,
      paidFinishing: GeozoneEntity.Zone.PaidFinishing?,
    ): ParkingZoneDialogFragment {
      val fragment = ParkingZoneDialogFragment()
      val paidZoneTitle: String? = paidFinishing?.title
      val paidZoneText: String? = paidFinishing?.text
      val paidZoneIcon: String? = paidFinishing?.icon
      return fragment.apply {
        arguments = Bundle().apply {
          putString("title", title)
          putString("description", description)
          putString("paid_zone_title", paidZoneTitle)
          putString("paid_zone_icon", paidZoneIcon)
          putString("paid_zone_text", paidZoneText)
        }
      }
    }
  }
}
