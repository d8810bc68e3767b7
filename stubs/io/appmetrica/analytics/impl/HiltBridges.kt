// Stand-in kind: thin bridges to the real Hilt runtime (dagger.hilt.android 2.44). The app's Hilt
// base classes call Hilt's component manager and its holder under these names; each hands on to the
// real class. (The static checks and factories are called by their own names.)
package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** Hilt's FragmentComponentManager. */
class ComponentManager(fragment: Fragment) : GeneratedComponentManager<Any> {
    private val manager = FragmentComponentManager(fragment)

    override fun generatedComponent(): Any = manager.generatedComponent()
}

/** Hilt's GeneratedComponentManagerHolder, as the fragments' Hilt bases implement it. */
interface GeneratedComponentHolder : GeneratedComponentManager<Any> {
    fun getComponentManager(): ComponentManager
}

/** The same bridges under the short names. */
class gj0(fragment: Fragment) {
    private val manager = FragmentComponentManager(fragment)

    fun B0(): Any = manager.generatedComponent()
}

interface Al0 {
    fun B0(): Any
    fun y1(): gj0
}
