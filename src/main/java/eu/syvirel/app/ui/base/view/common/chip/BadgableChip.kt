package eu.syvirel.app.ui.base.view.common.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

/** A chip that may carry a badge (the car card's car-about chip). */
class BadgableChip(context: Context, attrs: AttributeSet?) : Chip(context, attrs)
