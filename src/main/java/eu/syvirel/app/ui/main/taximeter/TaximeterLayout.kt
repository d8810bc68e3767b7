/*
 * Renders a rental taximeter panel from a taximeter value: remaining distance and time counters, a
 * list of info sections and a footnote with an optional remote icon. Each bind call first hides
 * every remaining-balance view and then shows only the ones the value fills, so a reused view
 * keeps no stale counters. Info sections are flattened into title and content rows that replace
 * the adapter's items as a whole. The Fragment extension at the end opens an offer description
 * dialog from a taximeter action's text fields.
 */
package eu.syvirel.app.ui.main.taximeter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.fragment.app.Fragment
import coil.imageLoader
import eu.syvirel.app.databinding.ViewTaximeterBinding
import eu.syvirel.app.ui.main.rent.offerdescription.OfferDescriptionDialogFragment
import coil.request.ImageRequest
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.TaximeterTitleSpacingDecoration
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.TaximeterInfoAdapter
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ViewGroupBindingDelegate
import ru.belkacar.belkacar.R
import java.util.Locale
import java.util.concurrent.TimeUnit

class TaximeterLayout(
  context: Context,
  attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

  companion object

  val vb: ViewTaximeterBinding by ViewGroupBindingDelegate.viewBinding(this, ViewTaximeterBinding::class.java, EmptyBindingCallback.a_6)

  val adapter = TaximeterInfoAdapter().apply {
    items = emptyList()
  }

  /**
   * The adapter starts empty and is attached once here; bind only swaps its items.
   */
  init {
    vb.infoList.addItemDecoration(TaximeterTitleSpacingDecoration(DisplayUnits.b(16), adapter))
    vb.infoList.adapter = adapter
  }

  fun bind(taximeter: RentEntity.o, onInfoAction: (action: RentEntity.Taximeter.a) -> Unit) {
    // The more button is shown and wired only when g() is non-null, and if the view is not yet in
    // a tree with a lifecycle owner no click handler is set.
    vb.moreButton.isVisible = taximeter.g() != null
    taximeter.g()?.let { action ->
      val owner: LifecycleOwner? = findViewTreeLifecycleOwner()
      if (owner != null) {
        // Click handling runs within the lifecycle of the hosting view tree
        ViewExtensions.throttleClicks(vb.moreButton, LifecycleBoundScopes.h(owner.lifecycle).b, 0L, null, { onInfoAction(action) }, 14)
      }
    }
    vb.remainingTitle.isVisible = false

    vb.remainingDistance.isVisible = false
    vb.remainingDistanceUnit.isVisible = false

    vb.remainingDays.isVisible = false
    vb.remainingDaysUnit.isVisible = false

    vb.remainingTime.isVisible = false

    vb.remainingHours.isVisible = false
    vb.remainingHoursUnit.isVisible = false

    taximeter.h()?.let { balance ->
      ViewExtensions.setVisible(vb.remainingTitle, balance.remainingDistanceKm != null || balance.remainingTimeSec != null)
      vb.remainingTitle.text = balance.title

      ViewExtensions.setVisible(vb.remainingDistance, balance.remainingDistanceKm != null)
      ViewExtensions.setVisible(vb.remainingDistanceUnit, balance.remainingDistanceKm != null)
      // The distance is truncated to a whole number, and a zero is dimmed to 40% opacity along
      // with its unit.
      balance.remainingDistanceKm?.toInt()?.let { distance ->
        vb.remainingDistance.alpha = if (distance == 0) .4f else 1f
        vb.remainingDistanceUnit.alpha = if (distance == 0) .4f else 1f
        vb.remainingDistance.text = distance.toString()
      }

      balance.remainingTimeSec?.toInt()?.let { time ->
        if (time >= 86400) {
          val remainingDays = time / 86400
          vb.remainingDaysUnit.visibility = VISIBLE
          vb.remainingDays.visibility = VISIBLE
          vb.remainingDays.text = remainingDays.toString()

          val remainingSpare = time % 86400
          if (remainingSpare >= 3600) {
            val remainingHours = remainingSpare / 3600
            vb.remainingHours.visibility = VISIBLE
            vb.remainingHoursUnit.visibility = VISIBLE
            vb.remainingHours.text = remainingHours.toString()

            vb.remainingDaysUnit.text = resources.getString(R.string.day_short)
          } else {
            vb.remainingDaysUnit.text = resources.getQuantityString(R.plurals.days, remainingDays)
          }
        } else {
          vb.remainingTime.isVisible = true
          vb.remainingTime.alpha = if (balance.remainingTimeSec?.toInt() == 0) .4f else 1f
          // Below a day the text is hours and zero-padded minutes: 3725 s gives h = 1 and m = 62,
          // shown as "1:02".
          val h = TimeUnit.SECONDS.toHours(time.toLong()).toInt()
          val m = TimeUnit.SECONDS.toMinutes(time.toLong()).toInt()

          vb.remainingTime.text =
            h.toString() + ":" + String.format(Locale.getDefault(), "%02d", m % 60)
        }
      }
    }

    // When j() is null the list is hidden but the adapter keeps its previous items.
    vb.infoList.isVisible = taximeter.j() != null
    taximeter.j()?.let {
      adapter.items = it.flatMap { info ->
        listOf(TaximeterInfoAdapter.TaximeterInfoItem.Title(info.title)) + info.content.map { content ->
          TaximeterInfoAdapter.TaximeterInfoItem.Content(content.leftText, content.rightText)
        }
      }
      // Items are replaced as a whole list, so a full data-set refresh is what redraws the rows.
      adapter.notifyDataSetChanged()
    }

    vb.footnoteText.isVisible = taximeter.i() != null
    vb.footnoteDivider.isVisible = taximeter.i() != null
    vb.footnoteIcon.isVisible = taximeter.i() != null
    taximeter.i()?.let { footnote ->
      vb.footnoteText.text = footnote.text
      // Overrides the visibility set above, hiding the icon when the footnote has no URL.
      vb.footnoteIcon.isVisible = footnote.iconUrl != null
      footnote.iconUrl?.let { footnoteIconUrl ->
        val imageLoader = vb.footnoteIcon.context.imageLoader
        val requestBuilder = ImageRequest.Builder(vb.footnoteIcon.context)
        // Coil loads the URL into the icon, showing the placeholder until it arrives and
        // cross-fading in the result.
        requestBuilder.data(footnoteIconUrl)
        requestBuilder.target(vb.footnoteIcon)
        requestBuilder.crossfade(true)
        requestBuilder.placeholder(R.drawable.ic_footnote_placeholder)
        imageLoader.enqueue(requestBuilder.build())
      }
    }
  }
}

/** A rent screen's taximeter "more" button: what the offer includes, with its article. */
fun Fragment.onTaximeterOfferInfoClicked(action: RentEntity.Taximeter.a) {
  // The dialog is attached to this fragment's child fragment manager without a tag.
  OfferDescriptionDialogFragment.newInstance(action.messageTitle, action.messageDescription, action.buttonText, action.buttonLinkUrl, null, null, null)
    .show(childFragmentManager, null)
}
