/*
 * Shows a confirmation bottom sheet built from RentStatusChangeConfirmationDialogData. The create
 * factory packs the data into the arguments bundle under "data", and onViewCreated reads the
 * navigation arguments back to fill the emoji, title and description and to add one button per
 * entry. Tapping a button publishes a fragment result under the key
 * "RentStatusChangeConfirmationDialog" carrying that button's actionId, then closes the dialog.
 * Separately, the root card's height is observed on every layout pass and applied as the sheet's
 * peek height, so the collapsed sheet follows the content size.
 */
package eu.syvirel.app.ui.main.rent.dialog.changerent

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

import eu.syvirel.app.databinding.FragmentDialogRentChangeStatusConfirmationBinding

import io.appmetrica.analytics.impl.Fp1
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.ft0
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.LifecycleBoundScopes

import java.io.Serializable

import androidx.appcompat.view.ContextThemeWrapper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.belkacar.belkacar.R

class RentStatusChangeConfirmationDialog : ft0(
    R.layout.fragment_dialog_rent_change_status_confirmation,
    R.style.AppTheme_DayNight_PopUpScreen,
    true,
    true,
    false
) {
    companion object DialogFactory {
        /**
         * Returns the dialog with its arguments already set; a dialog made with the bare
         * constructor has no arguments, and the navArgs lookup in onViewCreated then fails.
         */
        fun create(confirmDialogEntity: RentChangeConfirmEntity.Confirm): RentStatusChangeConfirmationDialog = RentStatusChangeConfirmationDialog().apply {
            val data = RentStatusChangeConfirmationDialogData(confirmDialogEntity)
            val bundle = Bundle()
            // Stores the data as Parcelable, falling back to Serializable
            if (Parcelable::class.java.isAssignableFrom(RentStatusChangeConfirmationDialogData::class.java)) {
                bundle.putParcelable("data", data)
            } else {
                if (!Serializable::class.java.isAssignableFrom(RentStatusChangeConfirmationDialogData::class.java)) {
                    throw UnsupportedOperationException(
                        RentStatusChangeConfirmationDialogData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.putSerializable("data", data as Serializable)
            }
            arguments = bundle
        }
    }

    private val navArgs: Fp1 by navArgs()
    private val vb by viewBinding(FragmentDialogRentChangeStatusConfirmationBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val data = navArgs.a

        // Each text view is hidden when its value is null or empty, so a missing part leaves no
        // blank gap; for example icon = "" gives GONE for the emoji.
        vb.emojiText.visibility = if (data.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
        vb.emojiText.text = data.icon

        vb.titleText.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        vb.titleText.text = data.title

        vb.descriptionText.visibility = if (data.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        vb.descriptionText.text = data.description

        // An empty button list hides the whole container.
        vb.buttonsLayout.visibility = if (data.buttons.isEmpty()) View.GONE else View.VISIBLE

        // Buttons are added in list order, one MaterialButton per entry.
        data.buttons.forEach { button ->
            vb.buttonsLayout.addView(MaterialButton(
                ContextThemeWrapper(requireContext(), R.style.AppTheme_DayNight_PopUpScreen),
                null,
                when (button.style) {
                    // The style attribute passed as defStyleAttr picks the filled look for PRIMARY
                    // and the outlined look for SECONDARY.
                    RentStatusChangeConfirmationDialogData.Button.Style.PRIMARY -> R.attr.materialButtonStyle
                    RentStatusChangeConfirmationDialogData.Button.Style.SECONDARY -> R.attr.materialButtonOutlinedStyle
                }
            ).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                text = button.text

                val buttonMargin = DisplayUnits.b(12)
                val params = layoutParams
                // The params set above are LinearLayout.LayoutParams, which extend
                // MarginLayoutParams, so this branch applies the same top margin to every button,
                // the first included; assigning layoutParams again makes the view pick up the
                // changed margin.
                if (params is ViewGroup.MarginLayoutParams) {
                    params.topMargin = buttonMargin
                    layoutParams = params
                }

                // The result is set before dismiss(), while the fragment is still attached to its
                // parent fragment manager.
                ViewExtensions.throttleClicks(this, LifecycleBoundScopes.h(lifecycle).b, 0L, null, {
                    setFragmentResult("RentStatusChangeConfirmationDialog", RentStatusChangeConfirmationDialogResult.create(button.actionId))
                    dismiss()
                }, 14)
            })
        }

        // Обработка высоты для корректного отображения на экране
        val heightFlow = callbackFlow {
            // Layout coordinates are ignored; only the card's current height is emitted after each
            // layout pass.
            val listener = View.OnLayoutChangeListener { card, _, _, _, _, _, _, _, _ -> trySend(card.height) }
            val rootCard = vb.rootCard
            rootCard.addOnLayoutChangeListener(listener)
            // The listener stays registered only while the flow is collected and is removed when
            // collection is cancelled.
            awaitClose { rootCard.removeOnLayoutChangeListener(listener) }
        }
        // Collection runs in the view lifecycle scope, so it stops and the listener is removed
        // when the view is destroyed. For example, a card laid out at 640 px sets the peek height
        // to 640 without animation. The cast assumes the dialog is a BottomSheetDialog.
        heightFlow.onEach { height ->
            with(dialog as BottomSheetDialog) {
                behavior.setPeekHeight(height, false)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
