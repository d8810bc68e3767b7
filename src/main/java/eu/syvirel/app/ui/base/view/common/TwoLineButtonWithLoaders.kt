package eu.syvirel.app.ui.base.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A button of two lines of text, each with its loader (the car card's address, cashback and insurance buttons). */
class TwoLineButtonWithLoaders(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
