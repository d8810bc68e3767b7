package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** A full-screen fragment with its layout. */
abstract class ts0(@LayoutRes layoutId: Int) : Fragment(layoutId)
