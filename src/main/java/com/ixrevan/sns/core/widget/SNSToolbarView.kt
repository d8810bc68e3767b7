/*
 * A frame that holds one close image button; callers choose what its click does.
 */
package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton

/** The pickers' top bar; its close button ends the screen. */
class SNSToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Created and added as the frame's child during construction, with the platform's close icon.
     */
    private val closeButton = ImageButton(context).also {
        it.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        addView(it)
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setOnCloseButtonClickListener(listener: OnClickListener) = closeButton.setOnClickListener(listener)
}
