/*
 * A Material button restyled from the custom theme held by ThemeHelper. When a theme is present,
 * construction applies its subtitle typography, builds disabled, pressed and default colour lists
 * for the text, stroke and background, and applies the corner radius and border width metrics.
 * Measuring then forces the height to the theme's button height metric when one is set. Without a
 * theme, the button keeps its XML and Material defaults.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.presentation.helper.ThemeHelper
import ru.fendatia.cbr.core.theme.CBRColorElement
import ru.fendatia.cbr.core.theme.CBRMetricElement
import ru.fendatia.cbr.core.theme.CBRTypographyElement

class CBRPrimaryButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        ThemeHelper.customTheme?.let { theme ->
            theme.typography
                ?.get(CBRTypographyElement.SUBTITLE1.value)
                ?.let { style ->
                    style.typeface?.let { typeface = it }
                    // The plain textSize setter takes scaled pixels, so the theme's text size is
                    // applied as sp.
                    textSize = style.textSize.toFloat()
                }

            // Disabled, pressed and default states
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            )

            ThemeHelper.getThemeColor(this, CBRColorElement.PRIMARY_BUTTON_CONTENT)
                .takeIfNotAllNull(
                    ThemeHelper.getThemeColor(this, CBRColorElement.PRIMARY_BUTTON_CONTENT_DISABLED),
                    ThemeHelper.getThemeColor(this, CBRColorElement.PRIMARY_BUTTON_CONTENT_HIGHLIGHTED)
                )?.apply {
                    // ColorStateList uses the first row that matches, so a disabled pressed button
                    // gets the disabled colour, and the empty default row must stay last. Second
                    // (disabled), third (highlighted) and first (default) are placed to match
                    // those rows, and any missing colour becomes transparent.
                    val contentStateList = ColorStateList(states,
                        intArrayOf(
                            second ?: Color.TRANSPARENT,
                            third ?: Color.TRANSPARENT,
                            first ?: Color.TRANSPARENT
                        )
                    )
                    setTextColor(contentStateList)
                    // The border reuses the text colour list, so the stroke follows the same state
                    // colours as the label.
                    strokeColor = contentStateList
                }


            ThemeHelper.getThemeColor(this, CBRColorElement.PRIMARY_BUTTON_BACKGROUND)
                .takeIfNotAllNull(
                    ThemeHelper.getThemeColor(this, CBRColorElement.PRIMARY_BUTTON_BACKGROUND_DISABLED),
                    ThemeHelper.getThemeColor(this, CBRColorElement.PRIMARY_BUTTON_BACKGROUND_HIGHLIGHTED)
                )?.apply {
                    // Zero elevation and no state list animator remove the Material shadow and
                    // press lift, so only the tinted background shows the state.
                    elevation = 0f
                    stateListAnimator = null

                    backgroundTintList = ColorStateList(states,
                        intArrayOf(
                            second ?: Color.TRANSPARENT,
                            third ?: Color.TRANSPARENT,
                            first ?: Color.TRANSPARENT
                        )
                    )
                }


            // Metric dimensions are truncated to whole pixels; for example, 12.8 becomes a 12 px
            // corner radius.
            ThemeHelper.getMetricDimension(theme, CBRMetricElement.BUTTON_CORNER_RADIUS)
                ?.let { cornerRadius = it.toInt() }

            ThemeHelper.getMetricDimension(theme, CBRMetricElement.BUTTON_BORDER_WIDTH)
                ?.let { strokeWidth = it.toInt() }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val customTheme = ThemeHelper.customTheme
        val buttonHeight = customTheme?.let {
            ThemeHelper.getMetricDimension(it, CBRMetricElement.BUTTON_HEIGHT)
        }
        // A theme button height replaces the parent's height spec with an EXACTLY spec, so
        // layout_height is ignored; for example, 47.9 becomes 47 px. The width spec is passed
        // through unchanged.
        buttonHeight?.let {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(buttonHeight.toInt(), MeasureSpec.EXACTLY)
            )
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
