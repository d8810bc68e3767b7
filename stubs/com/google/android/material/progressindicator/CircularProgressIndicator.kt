// Stand-in for Material's CircularProgressIndicator (Material 1.3+): the build uses Material 1.2.1,
// the newest whose resources link with aapt 1, which lacks it. A plain progress bar with the members
// the app calls.
package com.google.android.material.progressindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyle) {

    fun setProgressCompat(progress: Int, animated: Boolean) = setProgress(progress, animated)
}
