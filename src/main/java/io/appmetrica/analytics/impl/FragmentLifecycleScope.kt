package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment

/** A fragment's scope that ends when it is destroyed. */
object FragmentLifecycleScope {
    @JvmStatic
    fun destroyScope(fragment: Fragment) = LifecycleBoundScopes.h(fragment.lifecycle).b
}
