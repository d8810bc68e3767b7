/*
 * Shows one cashback mode as a clickable row. setCashbackMode fills in its title and description
 * and marks it selected. A click on the root calls onItemClickedListener only while the row is not
 * selected.
 */
package eu.syvirel.app.ui.mtspremium

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import eu.syvirel.app.databinding.ViewMtsPremiumCashbackModeBinding
import io.appmetrica.analytics.impl.MtsPremiumSettingsEntity
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ViewGroupBindingDelegate

/**
 * The AttributeSet constructor lets the view be inflated from XML layouts.
 */
class MtsPremiumModeView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {
    var onItemClickedListener: Function0<Unit>? = null

    private val vb: ViewMtsPremiumCashbackModeBinding by ViewGroupBindingDelegate.viewBinding(this, ViewMtsPremiumCashbackModeBinding::class.java, EmptyBindingCallback.a_6)

    init {
        vb.root.setOnClickListener {
            // Clicking an already selected mode does nothing
            if (!vb.root.isSelected) {
                onItemClickedListener?.invoke()
            }
        }
    }

    fun setCashbackMode(cashbackMode: MtsPremiumSettingsEntity.Account.CashbackMode) {
        vb.title.setText(cashbackMode.j())
        vb.description.setText(cashbackMode.g())
        // Root selection and the icon's checked state take the same flag, and the click guard in
        // init reads the root's selection set here.
        vb.root.isSelected = cashbackMode.i()
        vb.icon.isChecked = cashbackMode.i()
    }
}
