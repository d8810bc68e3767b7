/*
 * Shows a tappable option whose checked state swaps a check icon for an emoji and is mirrored onto
 * the binding's root view. Taps only report the requested value through onCheckListener, and the
 * owner must assign checked to change what is shown.
 */
package eu.syvirel.app.ui.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import eu.syvirel.app.databinding.ViewPollButtonBinding
import io.appmetrica.analytics.impl.BindingCreateMethod
import io.appmetrica.analytics.impl.viewBinding

class PollButton(ctx: Context, attrs: AttributeSet?): ConstraintLayout(ctx, attrs, 0) {

    private val vbDelegate = viewBinding(ViewPollButtonBinding::class.java, BindingCreateMethod.INFLATE)
    private val vb by vbDelegate

    /**
     * The false default does not run the setter, so until the first assignment the icon and emoji
     * keep the visibility they were inflated with.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            vb.checkedIcon.isVisible = value
            vb.uncheckedEmoji.isVisible = !value
            vb.rootView.isChecked = value
        }
    var onCheckListener: (Boolean) -> Unit = {}

    init {
        vb.root.setOnClickListener {
            // Example: with checked false, this calls onCheckListener(true) and leaves the view
            // unchanged.
            onCheckListener(!checked)
        }
    }

    fun setCheckedIcon(@DrawableRes drawableRes: Int) {
        vb.checkedIcon.setImageResource(drawableRes)
    }

    fun setText(@StringRes resId: Int) {
        vb.text.setText(resId)
    }

    fun setUncheckedEmoji(@StringRes resId: Int) {
        vb.uncheckedEmoji.text = resources.getString(resId)
    }
}
