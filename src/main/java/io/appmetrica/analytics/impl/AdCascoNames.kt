package io.appmetrica.analytics.impl

import android.view.View
import androidx.fragment.app.Fragment
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetView.SheetState

/** The casco ad under the short name the launcher adds it by (K0 its tag). */
typealias Xs = AdCascoFragment
typealias DialogConfig = ToastType

/** Shows the button's progress (its text kept) while [loading], else its text alone. */
fun MaterialButton.showOnPrimaryLoading(loading: Boolean?) {
    val label = text.toString()
    if (loading == true) showProgress { buttonText = label } else hideProgress(label)
}

/** The styled toast of [config] with the text [resId] formatted with [args]. */
fun Fragment.showToastMessageDialog(config: ToastType, resId: Int, vararg args: Any) = ToastMessages.showTextRes(this, config, resId, *args)

fun View.launchOnLifecycle(action: () -> Unit) = launchOnLifecycle(0L, action)

/**
 * The changes [view] takes as the ad's sheet moves between two states. The ad is shown in the
 * navigation's ad container, which has no sheet of its own: no state change reaches them there.
 */
fun bottomSheetAnimation(view: View) = BottomSheetFragment.ViewTransitions(view, BottomSheetFragment.SheetStates())

fun BottomSheetFragment.ViewTransitions.animateBetween(from: SheetState, to: SheetState, change: View.(Float) -> Unit) = c(from, to) { view, progress -> view.change(progress) }
