package io.appmetrica.analytics.impl

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.syvirel.app.databinding.ViewDialogGuideBinding

/** The Hilt base of the choose-gas-station sheet: the app's sheet screen base with its view models. */
typealias Fr0 = HiltRefillGuideFragmentBase

/** A screen that shows the route from the car to the chosen gas station. */
interface wl0 {
    fun onGasStationRouteReady(route: Xr1)
}

typealias GasStationRouteListener = wl0

/** Screen helpers: going back from a screen, and guide dialogs. */
object aq0 {
    /** Goes back from [fragment] as the back button does (the screens' back callbacks close what is open). */
    @JvmStatic
    fun a(fragment: Fragment) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /** Shows a guide (an emoji, a title, a description and a button that closes it); [onClose] runs when it closes. */
    @JvmStatic
    fun c(context: Context, emoji: Int, title: Int, description: Int, button: Int, onClose: () -> Unit) {
        val dialog = BottomSheetDialog(context)
        val vb = ViewDialogGuideBinding.inflate(LayoutInflater.from(context))
        vb.emoji.setText(emoji)
        vb.title.setText(title)
        vb.description.setText(description)
        vb.okButton.setText(button)
        vb.okButton.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(vb.root)
        dialog.setOnDismissListener { onClose() }
        dialog.show()
    }
}
