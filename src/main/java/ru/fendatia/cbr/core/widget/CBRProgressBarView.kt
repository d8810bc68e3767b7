/*
 * A progress bar whose size comes from the custom theme's activity indicator metric instead of
 * from its measure specs.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.presentation.helper.ThemeHelper
import ru.fendatia.cbr.core.theme.CBRMetricElement
import ru.fendatia.cbr.core.theme.CBRThemeMetric
import ru.fendatia.cbr.core.theme.ThemeStyle

class CBRProgressBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val theme = ThemeHelper.customTheme
        val style = theme?.metrics?.get(CBRMetricElement.ACTIVITY_INDICATOR_STYLE.value)

        // Only a SizeStyle metric changes the size; no theme, a missing metric or another style
        // type falls through to normal ProgressBar measuring.
        if (style is ThemeStyle.SizeStyle) {
            // Any value other than large or small selects the medium dimension.
            val size = when (style.size) {
                CBRThemeMetric.Size.LARGE.value -> resources.getDimensionPixelSize(R.dimen.cbr_progress_bar_size_large)
                CBRThemeMetric.Size.SMALL.value -> resources.getDimensionPixelSize(R.dimen.cbr_progress_bar_size_small)
                else -> resources.getDimensionPixelSize(R.dimen.cbr_progress_bar_size_medium)
            }

            // The view is square, with the size plus padding on each axis, and the parent's specs
            // are not consulted; for example, size 48 with 8 px padding all round measures 64 by
            // 64.
            setMeasuredDimension(
                paddingLeft + size + paddingRight,
                paddingTop + size + paddingBottom
            )
            return
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
