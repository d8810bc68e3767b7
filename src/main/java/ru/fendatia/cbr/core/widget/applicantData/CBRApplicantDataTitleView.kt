/*
 * Heading field that replaces the base field's content with a single H1 text view, centred by
 * default. The init block clears the children added by the base, builds and adds the title, then
 * calls onInitializationFinished. After that it applies any header alignment from the custom
 * theme. The label reads and writes the title text, and link clicks are wired through
 * handleUrlClicks.
 */
package ru.fendatia.cbr.core.widget.applicantData

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import ru.belkacar.belkacar.R
import ru.fendatia.cbr.core.common.handleUrlClicks
import ru.fendatia.cbr.core.presentation.helper.ThemeHelper
import ru.fendatia.cbr.core.theme.CBRMetricElement
import ru.fendatia.cbr.core.widget.CBRH1TextView

@SuppressLint("ViewConstructor")
class CBRApplicantDataTitleView(context: Context) : CBRApplicantDataBaseFieldView(context) {

    private val titleView: CBRH1TextView

    /**
     * Each new handler is passed to the title view, and the backing field keeps it for the getter.
     */
    override var onLinkClicked: ((String) -> Unit)? = null
        set(value) {
            titleView?.handleUrlClicks(value)
            field = value
        }

    init {
        // Drops whatever the base constructor added so only the title remains.
        removeAllViews()

        titleView = CBRH1TextView(context).apply {
            // Only the top padding changes, to cbr_margin_medium; the other sides keep their
            // current values.
            setPadding(
                paddingLeft,
                context.resources.getDimensionPixelSize(R.dimen.cbr_margin_medium),
                paddingRight,
                paddingBottom
            )
            gravity = Gravity.CENTER
        }

        // Full width, so the centred gravity centres the text across the whole field.
        titleView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addView(titleView)

        onInitializationFinished()

        // Runs after setup, so a theme SCREEN_HEADER_ALIGNMENT style overrides Gravity.CENTER;
        // without a custom theme or style the title stays centred.
        ThemeHelper.customTheme?.let {
            ThemeHelper.getMetricStyle(
                it,
                CBRMetricElement.SCREEN_HEADER_ALIGNMENT
            )
                ?.let { style ->
                    ThemeHelper.applyThemeGravity(titleView, style)
                }
        }
    }

    override var label: CharSequence?
        get() = titleView?.text
        set(value) {
            titleView?.text = value
        }
}
