package io.appmetrica.analytics.impl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

object ViewHolderBindingDelegate {
    /** The holder's view binding, bound to its item view on first use. */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(holder: RecyclerView.ViewHolder, bindingClass: Class<T>): Lazy<T> =
        lazy { bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, holder.itemView))!! }
}
