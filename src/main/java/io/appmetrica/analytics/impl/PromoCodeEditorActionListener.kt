package io.appmetrica.analytics.impl

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import eu.syvirel.app.ui.promocode.PromoCodeViewModel

/** The promo code field's keyboard action: "done" applies the code, as the apply button does. */
class PromoCodeEditorActionListener(private val viewModel: PromoCodeViewModel) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        viewModel.onActivateButtonClick()
        return true
    }
}
