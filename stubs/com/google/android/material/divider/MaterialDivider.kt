// Stand-in for Material's divider view (Material 1.5 and later, whose resources aapt 1 cannot link
// with this build's Material 1.2.1): a plain view that the layouts can hold.
package com.google.android.material.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MaterialDivider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr)
