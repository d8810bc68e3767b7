package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding

enum class BindingCreateMethod { INFLATE }

/** A custom view's binding, inflated into the view itself on first use. */
fun <T : ViewBinding> ViewGroup.viewBinding(bindingClass: Class<T>, createMethod: BindingCreateMethod): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        val inflater = LayoutInflater.from(context)
        @Suppress("UNCHECKED_CAST")
        try {
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, this, true) as T
        } catch (e: NoSuchMethodException) {
            // <merge> layouts take no attach flag.
            bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                .invoke(null, inflater, this) as T
        }
    }

/** A fragment's binding to its view, bound through the binding class; [callback] is not used. */
fun <T : ViewBinding> Fragment.viewBinding(bindingClass: Class<T>, callback: Any?): ViewBindingProperty<Fragment, T> =
    fragmentViewBinding(bindingClass)
