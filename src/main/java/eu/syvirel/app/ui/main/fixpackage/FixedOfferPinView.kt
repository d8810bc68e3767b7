/*
 * Animates a map pin between states. setState moves the pin and its dot vertically, scales the
 * shadow, and fades the pin tint toward the state's color, each over 150 ms. Each PinState
 * supplies the translation, shadow scale and color, and setting the current state again does
 * nothing.
 */
package eu.syvirel.app.ui.main.fixpackage

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.FloatRange
import eu.syvirel.app.databinding.ViewFixOfferPinBinding
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ViewGroupBindingDelegate
import ru.belkacar.belkacar.R

class FixedOfferPinView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val vb: ViewFixOfferPinBinding by ViewGroupBindingDelegate.viewBinding(this, ViewFixOfferPinBinding::class.java, EmptyBindingCallback.a_6)
    private val interpolator = AccelerateInterpolator()

    /**
     * This is null until the first setState, so the first call always animates.
     */
    private var state: PinState? = null

    fun setState(state: PinState) {
        if (this.state == state) return

        this.state = state

        // The pin and its dot get the same translation and timing, so they move as one.
        vb.pin.animate()
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(interpolator)
            .translationY(state.translationY)
            .start()

        vb.pinDot.animate()
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(interpolator)
            .translationY(state.translationY)
            .start()

        vb.shadow.animate()
            .setDuration(ANIMATION_DURATION)
            .setInterpolator(interpolator)
            .scaleX(state.scale)
            .scaleY(state.scale)
            .start()

        @ColorInt val targetColor = resources.getColor(state.colorRes, null)
        // The fade starts from the tint currently shown, or from white when no tint list is set.
        @ColorInt val currentColor = vb.pin.imageTintList?.defaultColor ?: Color.WHITE
        ValueAnimator.ofObject(ArgbEvaluator(), currentColor, targetColor)
            .setDuration(ANIMATION_DURATION)
            .apply { addUpdateListener { vb.pin.imageTintList = ColorStateList.valueOf(it.animatedValue as Int) } }
            .start()
    }

    enum class PinState(val translationY: Float = 0f, @FloatRange(from = 0.0) val scale: Float = 1f, @ColorRes val colorRes: Int) {
        /**
         * Only Moving lifts the pin by 8 dp and shrinks the shadow to 0.6. The other states use
         * the defaults, returning translation to 0 and scale to 1.
         */
        Moving(translationY = DisplayUnits.dpToPxFloat(-8), colorRes = R.color.color_dark_gray, scale = 0.6f),
        Loading(colorRes = R.color.color_dark_gray),
        Success(colorRes = R.color.color_fix_pin_color),
        Error(colorRes = R.color.color_black)
    }

    private companion object {
        const val ANIMATION_DURATION = 150L
    }
}
