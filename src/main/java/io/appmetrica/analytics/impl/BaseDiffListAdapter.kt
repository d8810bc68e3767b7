/*
 * Base for list adapters whose items of type T are diffed with the given DiffUtil callback, using
 * LifecycleViewHolder holders.
 */
package io.appmetrica.analytics.impl

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.appmetrica.analytics.impl.LifecycleViewHolder as ViewHolderBase

abstract class BaseDiffListAdapter<T : Any, ViewHolder : ViewHolderBase>(
    diffUtilCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, ViewHolder>(diffUtilCallback)
