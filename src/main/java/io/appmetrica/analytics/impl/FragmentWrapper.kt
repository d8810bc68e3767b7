/*
 * Thin FragmentComponent subclass that passes the fragment and optional module type through
 * unchanged.
 */
package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment

class FragmentWrapper(fragment: Fragment, moduleType: String?) : FragmentComponent(fragment, moduleType)
