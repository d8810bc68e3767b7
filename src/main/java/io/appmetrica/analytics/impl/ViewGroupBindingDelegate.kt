package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

object ViewGroupBindingDelegate {

    /** A custom view's binding, its layout inflated into the view on first use. */
    @JvmStatic
    fun <T : ViewBinding> viewBinding(view: ViewGroup, bindingClass: Class<T>, callback: Any?): Lazy<T> =
        view.viewBinding(bindingClass, BindingCreateMethod.INFLATE)
}
