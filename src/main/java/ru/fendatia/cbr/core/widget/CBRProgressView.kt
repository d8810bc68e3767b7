/*
 * A dimmed overlay with a progress spinner, built by inflating a layout named in a style attribute
 * and then tinting parts of it found by id. Construction first applies the XML dim and progress
 * background colours. It then replaces them with theme colours when the custom theme supplies
 * BACKGROUND_COMMON and CONTENT_NEUTRAL, so the theme wins over the style. The text, spinner and
 * background accessors look up their views on each call and do nothing when the inflated layout
 * lacks the id.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.appmetrica.analytics.impl.FieldShapeDrawable
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.common.getColorFromToken
import ru.fendatia.cbr.core.presentation.helper.ThemeHelper
import ru.fendatia.cbr.core.theme.CBRColorElement

class CBRProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cbr_ProgressViewStyle,
    defStyleRes: Int = R.style.Widget_CBRProgressView,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val progressBar: ProgressBar? get() = findViewById(R.id.cbr_progress_bar)

    var text: CharSequence?
        get() = findViewById<TextView>(R.id.cbr_progress_text)?.text
        set(value) {
            findViewById<TextView>(R.id.cbr_progress_text)?.text = value
        }

    /**
     * Only tints when the view's background is a FieldShapeDrawable, which holds once init has
     * installed one there.
     */
    fun setProgressBackgroundColor(color: Int) {
        (findViewById<View>(R.id.cbr_progress_bg)?.background as? FieldShapeDrawable)?.setTint(color)
    }

    fun setProgressBarColor(color: Int) {
        progressBar?.apply {
            indeterminateTintList = ColorStateList.valueOf(color)
        }
    }

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CBRProgressView,
            defStyleAttr,
            defStyleRes
        )

        // The layout is attached to this view, so the findViewById calls later in init can reach
        // its children.
        LayoutInflater.from(context).inflate(
            a.getResourceId(R.styleable.CBRProgressView_cbr_progressViewLayout, 0) ,
            this,
            true
        )

        if (a.hasValue(R.styleable.CBRProgressView_cbr_dimColor)) {
            setBackgroundColor(
                a.getColorFromToken(context, R.styleable.CBRProgressView_cbr_dimColor).defaultColor
            )
        }

        // The shape is built from the same attributes and style as this view, and it is installed
        // even when no progress background colour is given.
        val backgroundDrawable = FieldShapeDrawable(context, attrs, defStyleAttr, defStyleRes)
        if (a.hasValue(R.styleable.CBRProgressView_cbr_progressBackgroundColor)) {
            backgroundDrawable.setTint(a.getColorFromToken(context, R.styleable.CBRProgressView_cbr_progressBackgroundColor).defaultColor)
        }
        findViewById<View>(R.id.cbr_progress_bg)?.background = backgroundDrawable

        // Recycled before the theme lookups; nothing below reads the typed array.
        a.recycle()

        val backgroundDrawableColorElement = CBRColorElement.BACKGROUND_COMMON
        ThemeHelper.customTheme?.let { customTheme ->
            ThemeHelper.getColor(
                customTheme,
                backgroundDrawableColorElement,
                ThemeHelper.isDarkTheme(this)
            )?.let {
                // The one BACKGROUND_COMMON colour replaces both the dim background and the
                // progress box tint. This must come after the shape is installed above, since the
                // tint only reaches a FieldShapeDrawable.
                background = ColorDrawable(it.toInt())
                setProgressBackgroundColor(it.toInt())
            }
        }

        val progressColorElement = CBRColorElement.CONTENT_NEUTRAL
        ThemeHelper.customTheme?.let { customTheme ->
            ThemeHelper.getColor(
                customTheme,
                progressColorElement,
                ThemeHelper.isDarkTheme(this)
            )?.let {
                setProgressBarColor(it.toInt())
            }
        }

    }
}
