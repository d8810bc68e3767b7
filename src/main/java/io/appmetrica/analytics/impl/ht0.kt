package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes
import base.BaseFragment

/** The base of SmsCodeFragment: a screen with its layout. */
abstract class ht0(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
