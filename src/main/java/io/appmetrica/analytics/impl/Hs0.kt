package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes
import base.BaseFragment

/** The base of PhoneNumberFragment: a screen with its layout. */
abstract class Hs0(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
