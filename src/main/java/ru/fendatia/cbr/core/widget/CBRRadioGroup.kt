/*
 * A radio group that draws its own shape background and reflects a step state through custom
 * drawable states. Setting cbrStepState pushes the step's drawable state into the shape background
 * and refreshes the group. onCreateDrawableState adds the step attribute, or cbr_stateInit while
 * no state is set. Construction colours the background from XML and, when the theme provides a
 * colour, with a list that shows the invalid colour only in the rejected state; it also tints the
 * dividers and applies the corner radius metric. Each RadioButton added while a custom theme
 * exists gets a checked and unchecked tint.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import io.appmetrica.analytics.impl.Ex1
import io.appmetrica.analytics.impl.FieldShapeDrawable
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.common.getColorFromToken
import ru.fendatia.cbr.core.presentation.helper.ThemeHelper
import ru.fendatia.cbr.core.theme.CBRColorElement
import ru.fendatia.cbr.core.theme.CBRMetricElement

class CBRRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cbr_RadioGroupStyle,
    defStyleRes: Int = R.style.Widget_CBRRadioGroup,
) : RadioGroup(context, attrs), CBRStepStateProvider {

    private val shapeAppearanceModel = Ex1.b(
        context, attrs, defStyleAttr, defStyleRes
    ).a()

    internal val boxBackground = FieldShapeDrawable(shapeAppearanceModel)

    /**
     * Null until a state is set; the getter reports INIT for null, but the drawable states still
     * tell the two apart.
     */
    private var stepState: CBRStepState? = null

    override var cbrStepState: CBRStepState
        get() = stepState ?: CBRStepState.INIT
        set(value) {
            // Setting the current value again does nothing; the first assignment, even of INIT,
            // goes through because the field starts null.
            if (value != stepState) {
                stepState = value
                boxBackground.setState(this.getCBRStepStateDrawable())
                refreshDrawableState()
            }
        }

    /**
     * Children inflated from XML also pass through here, so each RadioButton is tinted right after
     * super attaches it.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        val theme = ThemeHelper.customTheme
        if (child is RadioButton && theme != null) {
            val invalidColorElement = CBRColorElement.CONTENT_WEAK
            ThemeHelper.customTheme?.let { customTheme ->
                ThemeHelper.getColor(customTheme, invalidColorElement, ThemeHelper.isDarkTheme(this))
            }?.let { value ->
                val invalidColor = value.toInt()
                val states = arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                )
                // Checked buttons use FIELD_TINT and fall back to the weak colour. When the weak
                // colour itself is missing, no tint is set at all, even if FIELD_TINT exists.
                val checkedColor = ThemeHelper.getThemeColor(this, CBRColorElement.FIELD_TINT)
                val tintList = ColorStateList(
                    states,
                    intArrayOf(invalidColor, checkedColor ?: invalidColor)
                )
                child.buttonTintList = tintList
            }

        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that mergeDrawableStates has room to append the step state
        // attribute.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        return if (stepState != null) {
            mergeDrawableStates(drawableState, getCBRStepStateDrawable())
        } else {
            mergeDrawableStates(drawableState, intArrayOf(R.attr.cbr_stateInit))
        }
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CBRRadioGroup,
            defStyleAttr,
            defStyleRes
        )

        val bg = a.getColorFromToken(context, R.styleable.CBRRadioGroup_cbr_radioBackgroundColor)
        boxBackground.n(bg)

        background = boxBackground

        // Defaults to 0, which shows no dividers when the attribute is absent.
        showDividers = a.getInt(R.styleable.CBRRadioGroup_android_showDividers, 0)
        dividerDrawable = a.getDrawable(R.styleable.CBRRadioGroup_android_divider)

        a.recycle()

        (ThemeHelper.getThemeColor(this, CBRColorElement.FIELD_BACKGROUND_INVALID)
            ?: ThemeHelper.getThemeColor(this, CBRColorElement.BACKGROUND_CRITICAL))?.let { invalidColor ->
            val invalidColorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(R.attr.cbr_stateInit),
                    intArrayOf(R.attr.cbr_stateRejected),
                    intArrayOf(),
                ),
                intArrayOf(
                    Color.TRANSPARENT,
                    invalidColor,
                    Color.TRANSPARENT,
                )
            )
            // Only the rejected state shows the invalid colour; init and every other state stay
            // transparent. The init row sits before the empty catch-all row because the first
            // matching row wins. FIELD_BACKGROUND_INVALID is preferred, with BACKGROUND_CRITICAL
            // as the fallback.
            boxBackground.n(invalidColorStateList)
        }

        // SRC mode paints the separator colour in place of the divider drawable's own pixels. With
        // no divider drawable or no theme colour, nothing changes.
        val listSeparatorColorElement = CBRColorElement.LIST_SEPARATOR
        ThemeHelper.customTheme?.let { customTheme ->
            ThemeHelper.getColor(
                customTheme,
                listSeparatorColorElement,
                ThemeHelper.isDarkTheme(this)
            )
        }?.let { value ->
            dividerDrawable?.setColorFilter(PorterDuffColorFilter(value.toInt(), PorterDuff.Mode.SRC))
        }

        // The corner radius metric reaches the shape background only when the theme defines it.
        val radiusElement = CBRMetricElement.FIELD_CORNER_RADIUS
        ThemeHelper.customTheme?.let { customTheme ->
            ThemeHelper.getMetricDimension(customTheme, radiusElement)?.let { value ->
                boxBackground.l(value)
            }
        }
    }

}
