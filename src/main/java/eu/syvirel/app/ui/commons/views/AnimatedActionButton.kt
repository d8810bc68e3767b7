/*
 * Shows a Lottie icon with a label in one of two looks: a static look that freezes one frame
 * tinted with one color, and an animation look that loops the icon tinted with another color and
 * shows a second text. Both looks come from XML attributes at construction, and the view starts in
 * the static look. Hiding the view always drops back to the static look. Click listeners are
 * forwarded to the inner button.
 */
package eu.syvirel.app.ui.commons.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import eu.syvirel.app.databinding.ViewAnimatedActionButtonBinding
import io.appmetrica.analytics.impl.ValueProperty
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ViewGroupBindingDelegate
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.ActionButtonStyleables

class AnimatedActionButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    private val vb: ViewAnimatedActionButtonBinding by ViewGroupBindingDelegate.viewBinding(this, ViewAnimatedActionButtonBinding::class.java, EmptyBindingCallback.a_6)
    @get:DrawableRes
    @setparam:DrawableRes
    private var animatedIcon by ValueProperty(0)
    @get:ColorInt
    @setparam:ColorInt
    private var staticColor by ValueProperty(0)
    private var staticFrameNumber by ValueProperty(0)
    var staticText: String? = null
    @get:ColorInt
    @setparam:ColorInt
    private var animationColor by ValueProperty(0)
    var animationText: String? = null

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                ActionButtonStyleables.a, 0, 0
            ).apply {
                // Style indices are 0 icon, 1 animation color, 2 animation text, 3 static color, 4
                // static frame and 5 static text, and each requireAttribute call comes before its
                // value is read.
                FragmentExtensions.requireAttribute(0, this)
                animatedIcon = getResourceId(0, 0)
                FragmentExtensions.requireAttribute(3, this)
                staticColor = getColor(3, 0)
                staticText = FragmentExtensions.requireString(5, this)
                FragmentExtensions.requireAttribute(4, this)
                staticFrameNumber = getInt(4, 0)
                FragmentExtensions.requireAttribute(1, this)
                animationColor = getColor(1, 0)
                animationText = FragmentExtensions.requireString(2, this)
                recycle()
            }
        }
        // The view starts in the static look once all fields are read.
        setAnimation(false)
    }

    fun applyStaticState() {
        // Cancelling first stops a loop started by setAnimation(true) before the frame is fixed.
        vb.animation.cancelAnimation()
        vb.animation.setAnimation(animatedIcon)
        // tint every layer of the animation
        vb.animation.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(staticColor)))
        // The frame is set after the composition is loaded, so it applies to the freshly loaded
        // icon.
        vb.animation.setFrame(staticFrameNumber)
        vb.actionText.text = staticText
        vb.actionText.setTextColor(staticColor)
    }

    // animation mode means player for button when operation is progress
    fun setAnimation(isEnabled: Boolean) {
        if (isEnabled) {
            vb.animation.setAnimation(animatedIcon)
            vb.animation.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(SimpleColorFilter(animationColor)))
            // The loop runs until applyStaticState cancels it, either through setAnimation(false)
            // or when the view is hidden.
            vb.animation.setRepeatMode(ValueAnimator.RESTART)
            vb.animation.setRepeatCount(ValueAnimator.INFINITE)
            vb.animation.playAnimation()
            vb.actionText.text = animationText
            vb.actionText.setTextColor(animationColor)
        } else {
            applyStaticState()
        }
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        // The listener goes to the inner actionButton instead of this container.
        vb.actionButton.setOnClickListener(onClickListener)
    }

    override fun setVisibility(visibility: Int) {
        // Any non-visible value, either INVISIBLE or GONE, stops the loop and restores the static
        // look before the view is hidden.
        if (visibility != View.VISIBLE) applyStaticState()
        super.setVisibility(visibility)
    }
}
