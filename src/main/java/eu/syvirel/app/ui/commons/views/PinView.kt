/*
 * Shows a PIN of up to four characters as four circles. Digits are added or removed, circles up to
 * the code length get the primary tint and the rest get light gray, and every add or remove call
 * reports the code through onCodeChanged. showError vibrates, tints all circles with the error
 * color, and after a delay clears the code and redraws without calling the listener.
 */
package eu.syvirel.app.ui.commons.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import eu.syvirel.app.databinding.ViewPinBinding
import io.appmetrica.analytics.impl.VibrationHelper
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ViewGroupBindingDelegate
import ru.belkacar.belkacar.R

class PinView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val vb: ViewPinBinding by ViewGroupBindingDelegate.viewBinding(this, ViewPinBinding::class.java, EmptyBindingCallback.a_6)

    private var code = ""

    var onCodeChanged: (String) -> Unit = {}

    /**
     * Tints are resolved once from the theme at construction.
     */
    private val activeTint = ColorStateList.valueOf(DisplayUnits.resolveThemeAttr(context.theme, R.attr.colorPrimary))
    private val inactiveTint = ColorStateList.valueOf(context.getColor(R.color.color_light_gray))
    private val errorTint = ColorStateList.valueOf(DisplayUnits.resolveThemeAttr(context.theme, R.attr.colorError))

    init {
        updateIndicators()
    }

    fun addDigit(digit: Char) {
        // A fifth digit is ignored and does not notify the listener.
        if (code.length >= 4) return
        code += digit
        updateIndicators()
        onCodeChanged(code)
    }

    fun removeDigit() {
        // On an empty code, dropLast leaves it empty, and the listener still fires.
        code = code.dropLast(1)
        updateIndicators()
        onCodeChanged(code)
    }

    fun showError() {
        VibrationHelper.vibrate(context, false)

        listOf(
            vb.circle1,
            vb.circle2,
            vb.circle3,
            vb.circle4
        ).forEach { it.backgroundTintList = errorTint }

        // clear the entered code after a short delay
        ViewExtensions.runDelayed(this, 200L, {
            // Clearing here skips onCodeChanged, so listeners still hold the last code they were
            // sent.
            code = ""
            updateIndicators()
        }, 2)
    }

    /**
     * With the code "12", circles 1 and 2 are active and circles 3 and 4 stay inactive.
     */
    private fun updateIndicators() {
        listOf(
            vb.circle1,
            vb.circle2,
            vb.circle3,
            vb.circle4
        ).forEachIndexed { index, view ->
            view.backgroundTintList = if (index < code.length) activeTint else inactiveTint
        }
    }

    fun getCode(): String = code
}
