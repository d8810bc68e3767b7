/*
 * A step view that sets its own step state to REJECTED during construction and otherwise draws as
 * CBRStepView does, using its own default style attribute and style.
 */
package ru.fendatia.cbr.core.widget

import android.content.Context
import android.util.AttributeSet
import ru.belkacar.belkacar.R

class CBRModeratorCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cbr_ModeratorCommentViewStyle,
    defStyleRes: Int = R.style.Widget_CBRModeratorCommentView,
) : CBRStepView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        setStepState(CBRStepState.REJECTED)
    }
}
