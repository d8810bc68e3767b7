package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes
import base.BaseFragment

/** The base of PhoneNumberFragment: a screen with its layout. */
abstract class PhoneNumberFragmentBase(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
