/*
 * Builds a vertical, centered passcode keypad from an inflated binding and turns each key press
 * into a call on one of the public listener properties. The init block wires ten digit buttons
 * plus the backspace, forgot and biometric keys once. The listeners are read at press time, so
 * they can be replaced later. Biometric and backspace visibility change only when
 * updateKeyVisibility is called, not when biometricEnabled is set.
 */
package eu.syvirel.app.ui.commons.views.passcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import eu.syvirel.app.databinding.ViewNumericKeyboardBinding
import io.appmetrica.analytics.impl.BindingCreateMethod
import io.appmetrica.analytics.impl.showOrHide
import io.appmetrica.analytics.impl.viewBinding

/**
 * Passcode keyboard view.
 */
class NumericKeyboardView(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs, 0) {

    private val vbDelegate = viewBinding(ViewNumericKeyboardBinding::class.java, BindingCreateMethod.INFLATE)
    private val vb by vbDelegate

    /**
     * Digit click listener.
     */
    var onNumKeyClickListener: (Char) -> Unit = {}

    /**
     * Biometric key click listener.
     */
    var onBiometricKeyClickListener: () -> Unit = {}

    /**
     * Backspace key click listener.
     */
    var onBackspaceKeyClickListener: () -> Unit = {}

    /**
     * Forgot key click listener.
     */
    var onForgotKeyClickListener: () -> Unit = {}

    /**
     * Backspace key long click listener.
     */
    var onBackspaceKeyLongClickListener: () -> Boolean = { false }

    /**
     * Biometric key visibility.
     */
    var biometricEnabled: Boolean = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Each digit button is paired with the character it reports, so a press on digit7Button
        // passes '7' to onNumKeyClickListener.
        mapOf(
            vb.digit0Button to '0',
            vb.digit1Button to '1',
            vb.digit2Button to '2',
            vb.digit3Button to '3',
            vb.digit4Button to '4',
            vb.digit5Button to '5',
            vb.digit6Button to '6',
            vb.digit7Button to '7',
            vb.digit8Button to '8',
            vb.digit9Button to '9',
        ).forEach { (v, char) ->
            v.setOnClickListener {
                onNumKeyClickListener(char)
            }
        }
        vb.buttonBackspace.setOnClickListener {
            onBackspaceKeyClickListener()
        }
        vb.buttonForgot.setOnClickListener {
            onForgotKeyClickListener()
        }
        // The listener's result is returned to the platform, and true marks the long press as
        // consumed.
        vb.buttonBackspace.setOnLongClickListener {
            onBackspaceKeyLongClickListener()
        }
        vb.buttonBiometric.setOnClickListener {
            onBiometricKeyClickListener()
        }
    }

    /**
     * Update key visibility.
     */
    fun updateKeyVisibility(isStartedEmpty: Boolean) {
        // Example: with biometricEnabled true and isStartedEmpty true, the biometric key shows and
        // backspace is gone. With isStartedEmpty false, backspace returns and the biometric key
        // hides.
        vb.buttonBiometric.isVisible = biometricEnabled && isStartedEmpty
        vb.buttonBackspace.isGone = isStartedEmpty
    }

    fun setForgotKeyEnabled(visible: Boolean) {
        vb.buttonForgot.showOrHide(visible)
    }
}
