package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes
import base.BaseFragment

/** The base of ChooseCountryFragment: a screen with its layout. */
abstract class ChooseCountryFragmentBase(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
