package eu.syvirel.app.ui.base.view.common.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The handle at the top of a bottom sheet; its look comes from the layout's style. */
class BottomSheetIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
