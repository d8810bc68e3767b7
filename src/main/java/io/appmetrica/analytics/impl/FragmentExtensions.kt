package io.appmetrica.analytics.impl

import android.app.Activity
import android.content.res.TypedArray
import androidx.core.content.res.getStringOrThrow
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

object FragmentExtensions {

    /** The fragment's view binding, bound through [bindingClass]. */
    @JvmStatic
    fun <T : ViewBinding> fragmentViewBinding(fragment: Fragment, bindingClass: Class<T>, callback: Any?) =
        fragment.viewBinding(bindingClass, callback)

    /** The navigation controller of the host the fragment is in. */
    @JvmStatic
    fun navController(fragment: Fragment) = NavControllerAdapter(fragment.findNavController())

    /** The attribute at [index] must be set in the layout. */
    @JvmStatic
    fun requireAttribute(index: Int, array: TypedArray) = require(array.hasValue(index)) { "Attribute not defined in set." }

    @JvmStatic
    fun requireString(index: Int, array: TypedArray): String = array.getStringOrThrow(index)

    @JvmStatic
    fun setLightStatusBarIcons(activity: Activity, lightIcons: Boolean) = activity.applyStatusBarIcons(lightIcons)
}
