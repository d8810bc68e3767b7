package bk

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import io.appmetrica.analytics.impl.InflatingViewHolder

/** A view holder on the layout [layoutRes], inflated into [parent] (the layout first). */
open class LayoutViewHolder(@LayoutRes layoutRes: Int, parent: ViewGroup) : InflatingViewHolder(parent, layoutRes)
