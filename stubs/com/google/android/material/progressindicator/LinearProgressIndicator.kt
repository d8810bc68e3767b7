// Stand-in for Material's linear progress indicator (Material 1.3 and later, whose resources aapt 1
// cannot link with this build's Material 1.2.1): a horizontal progress bar that the layouts can hold.
package com.google.android.material.progressindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class LinearProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
