/*
 * A card button the user must press and hold. On touch down the background fades between two
 * colors, then the text fades out while a fill and a triangle slide across the card. If the whole
 * sequence finishes, the button turns active and reports done, and lifting the finger earlier
 * cancels it. An animator listener connects the sequence to the start, cancel and done callbacks.
 * The inProgress flag stops reset from undoing the active state until deactivate is called. A
 * separate loading mode greys the card out and shows progress.
 */
package eu.syvirel.app.ui.commons.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import eu.syvirel.app.databinding.ViewHoldForActionButtonBinding
import io.appmetrica.analytics.impl.ValueProperty
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ViewGroupBindingDelegate
import io.appmetrica.analytics.impl.FragmentExtensions
import io.appmetrica.analytics.impl.ActionButtonStyleables
import ru.belkacar.belkacar.R

@SuppressLint("ClickableViewAccessibility")
class HoldForActionButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    private val vb: ViewHoldForActionButtonBinding by ViewGroupBindingDelegate.viewBinding(this, ViewHoldForActionButtonBinding::class.java, EmptyBindingCallback.a_6)
    /**
     * Holds the outer set of the running sequence so that reset and activate can cancel it.
     */
    private var currentAnimator: AnimatorSet? = null
    private val animationCallbacks = AnimationCallbacks(this)
    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener(this))

    /**
     * This flag is true between activate and deactivate. While it is set, reset does nothing and
     * touch down starts no sequence.
     */
    private var inProgress = false

    private class GestureListener(private val button: HoldForActionButton):
        GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            // Once a long press is recognised, parents are asked not to intercept later touches,
            // so a scrolling parent can't take the hold away.
            button.requestDisallowInterceptTouchEvent(true)
            super.onLongPress(e)
        }
    }
    private class AnimationCallbacks(private val button: HoldForActionButton):
        Animator.AnimatorListener {
        /**
         * Android animators call onAnimationEnd after onAnimationCancel, so this flag keeps a
         * cancelled run from counting as done.
         */
        var cancelled = false
        /**
         * Set true on touch up and false on touch cancel. A touch down doesn't change it, so it
         * keeps its last value across holds.
         */
        var released = false
        override fun onAnimationStart(animation: Animator) {
            cancelled = false
            button.onStartListener()
        }
        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                // A run that ends naturally, roughly 950 ms after touch down, activates the button
                // before the done listener is called.
                button.activate()
                button.onDoneListener()
            }
        }
        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
            // After a system ACTION_CANCEL, released is false, so the cancel listener stays
            // silent.
            if (released) button.onCancelListener()
        }
        override fun onAnimationRepeat(animation: Animator) {}
    }
    @get:ColorInt
    @setparam:ColorInt
    private var primaryColor by ValueProperty(0)
    @get:ColorInt
    @setparam:ColorInt
    private var secondaryColor by ValueProperty(0)
    var idleText: String? = null
    var activeText: String? = null
    var onStartListener: () -> Unit = {}
    var onCancelListener: () -> Unit = {}
    var onDoneListener: () -> Unit = {}

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                ActionButtonStyleables.d,
                0,
                0
            ).apply {
                // Style indices are 2 primary color, 3 secondary color, 1 idle text and 0 active
                // text.
                FragmentExtensions.requireAttribute(2, this)
                primaryColor = getColor(2, 0)
                FragmentExtensions.requireAttribute(3, this)
                secondaryColor = getColor(3, 0)
                idleText = FragmentExtensions.requireString(1, this)
                activeText = FragmentExtensions.requireString(0, this)
                recycle()
            }
        }

        vb.fill.setBackgroundColor(primaryColor)
        vb.triangle.supportImageTintList = ColorStateList.valueOf(primaryColor)

        // Width is still 0 during construction, so the fill only gets its -width offset from a
        // later reset after layout.
        reset()

        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            // Returning false leaves the event unconsumed here, so onTouchEvent still gets every
            // event.
            false
        }
    }

    fun activate() {
        inProgress = true
        // When this is called from an outside caller in the middle of a hold, the cancel sets the
        // cancelled flag, so onDoneListener is not fired for that run.
        currentAnimator?.cancel()
        setCardBackgroundColor(primaryColor)
        vb.text.alpha = 1f
        vb.text.text = activeText
    }

    fun deactivate() {
        inProgress = false
        vb.text.text = idleText
        // Clearing inProgress first lets this reset actually restore the idle look.
        reset()
    }

    fun reset() {
        if (inProgress) {
            // A touch up after a finished hold lands here, so the active look stays.
            return
        }
        currentAnimator?.cancel()
        setCardBackgroundColor(primaryColor)
        // Moves the fill one full card width to the left, off the visible area.
        vb.fill.translationX = -width.toFloat()
        vb.triangle.alpha = 0f
        vb.triangle.translationX = 0f
        vb.triangle.alpha = 0f
        vb.text.alpha = 1f
        vb.text.text = idleText
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A non-clickable button returns false and so does not consume the touch.
        if(!isClickable) return false
        val action = event?.action
        when(action) {
            MotionEvent.ACTION_DOWN -> {
                if (!inProgress) {
                    vb.animateClick()
                }
            }
            MotionEvent.ACTION_UP -> {
                // Lifting early makes reset cancel the set. The cancel callback then sees released
                // as true and calls onCancelListener.
                animationCallbacks.released = true
                reset()
            }
            MotionEvent.ACTION_CANCEL -> {
                animationCallbacks.released = false
                reset()
            }
        }
        return true
    }

    private fun newDefaultAnimator(): AnimatorSet {
        val bgAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            primaryColor,
            secondaryColor
        ).apply {
            repeatCount = 0
            // The color fade takes 200 ms and the longest parallel animator takes 750 ms, so a
            // full hold lasts about 950 ms.
            duration = 200
            interpolator = LinearInterpolator()
            addUpdateListener {
                setCardBackgroundColor(it.animatedValue as Int)
            }
        }

        // Width is read at press time. On a 400 px card the fill slides from -400 to 0 and the
        // triangle from 0 to 400.
        val w = width.toFloat()


        val animatorButton = ObjectAnimator.ofFloat(
            vb.text, "alpha", 1f, 0f
        ).apply {
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            duration = 150
        }
        val animatorFillIn = ObjectAnimator.ofFloat(
            vb.fill, "translationX", -w, 0f
        ).apply {
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            duration = 750
        }
        val animatorFillOut = ObjectAnimator.ofFloat(
            vb.fill, "alpha", 0f, 1f
        ).apply {
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            duration = 150
        }
        val animatorTriangleIn = ObjectAnimator.ofFloat(
            vb.triangle, "translationX", 0f, w
        ).apply {
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            duration = 750
        }
        val animatorTriangleOut = ObjectAnimator.ofFloat(
            vb.triangle, "alpha", 0f, 1f
        ).apply {
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            duration = 150
        }

        return AnimatorSet().apply {
            play(animatorButton)
                .with(animatorFillIn)
                .with(animatorFillOut)
                .with(animatorTriangleIn)
                .with(animatorTriangleOut)
        }.also { buttonsAnimator ->
            AnimatorSet().apply {
                // The color fade plays first and the five parallel animators after it. The
                // listener is on the outer set, so its start and end cover the whole hold.
                play(bgAnimator).before(buttonsAnimator)
            }.also {
                it.addListener(animationCallbacks)
                currentAnimator = it
            }.start()
        }
    }

    private fun ViewHoldForActionButtonBinding.animateClick() {
        // Reset cancels any earlier run before a new set is built and started.
        reset()
        newDefaultAnimator()
    }

    fun setLoading(loadingInProgress: Boolean) {
        vb.progress.isVisible = loadingInProgress
        if(loadingInProgress) {
            // Loading mode overrides the colors and text with fixed resources. Leaving it restores
            // primaryColor on the card but sets the text to a string resource instead of idleText.
            setCardBackgroundColor(resources.getColor(R.color.color_light_gray, context.theme))
            vb.fill.setBackgroundColor(resources.getColor(R.color.color_light_gray, context.theme))
            vb.text.setTextColor(resources.getColor(R.color.color_gray, context.theme))
            vb.text.setText(R.string.rent_prepare_button_verifying)
        } else {
            setCardBackgroundColor(primaryColor)
            vb.fill.setBackgroundColor(resources.getColor(R.color.color_primary, context.theme))
            vb.text.setTextColor(resources.getColor(R.color.color_white, context.theme))
            vb.text.setText(R.string.rent_prepare_button_initial)
        }
    }
}
