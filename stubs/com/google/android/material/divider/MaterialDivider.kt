// Stand-in for Material's divider view (material 1.5+), which the car card's layouts name: the
// Material version whose resources link with aapt 1 (1.2.1) has no such view. A plain line.
package com.google.android.material.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MaterialDivider(context: Context, attrs: AttributeSet?) : View(context, attrs)
