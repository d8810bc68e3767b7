// Stand-in kind: thin bridges to the real Hilt runtime (dagger.hilt.android 2.44). The app's Hilt
// base classes call Hilt's internals under these names; each hands on to the real class.
package io.appmetrica.analytics.impl

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's FragmentComponentManager. */
class ComponentManager(fragment: Fragment) : GeneratedComponentManager<Any> {
    private val manager = FragmentComponentManager(fragment)

    override fun generatedComponent(): Any = manager.generatedComponent()

    companion object {
        @JvmStatic fun findActivity(context: Context): Context = FragmentComponentManager.findActivity(context)
        @JvmStatic fun unwrapActivity(context: Context): Context = findActivity(context)
        @JvmStatic fun unwrap(context: Context): Context = findActivity(context)
        @JvmStatic fun getActivity(context: Context): Context = findActivity(context)
        @JvmStatic fun activityOf(context: Context): Context = findActivity(context)
    }
}

/** Hilt's GeneratedComponentManagerHolder, as the fragments' Hilt bases implement it. */
interface GeneratedComponentHolder : GeneratedComponentManager<Any> {
    fun getComponentManager(): ComponentManager
}

/** Hilt's FragmentGetContextFix check. */
object ActivityContextChecker {
    @JvmStatic fun check(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isActivityContext(context: Context?): Boolean = check(context)
    @JvmStatic fun isGetContextFixDisabled(context: Context?): Boolean = check(context)
    @JvmStatic fun hasActivityContext(context: Context?): Boolean = check(context)
    @JvmStatic fun hasActivity(context: Context?): Boolean = check(context)
    @JvmStatic fun shouldWrap(context: Context?): Boolean = check(context)
    @JvmStatic fun isContextFixDisabled(context: Context?): Boolean = check(context)
    @JvmStatic fun isActivity(context: Context?): Boolean = check(context)
}

/** Hilt's DefaultViewModelFactories.getFragmentFactory. */
object FragmentViewModels2 {
    @JvmStatic fun create(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
}

object ViewModelFactories {
    @JvmStatic fun create(fragment: Fragment, delegate: ViewModelProvider.Factory) = FragmentViewModels2.create(fragment, delegate)
    @JvmStatic fun fragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory) = FragmentViewModels2.create(fragment, delegate)
}

object HiltViewModelFactories {
    @JvmStatic fun create(fragment: Fragment, delegate: ViewModelProvider.Factory) = FragmentViewModels2.create(fragment, delegate)
}

/** The same bridges under the short names. */
class gj0(fragment: Fragment) {
    private val manager = FragmentComponentManager(fragment)

    fun B0(): Any = manager.generatedComponent()

    companion object {
        @JvmStatic fun b(context: Context): Context = FragmentComponentManager.findActivity(context)
    }
}

interface Al0 {
    fun B0(): Any
    fun y1(): gj0
}

object Y20 {
    @JvmStatic fun a(fragment: Fragment, delegate: ViewModelProvider.Factory) = FragmentViewModels2.create(fragment, delegate)
}

object jj0 {
    @JvmStatic fun a(context: Context?): Boolean = ActivityContextChecker.check(context)
}
