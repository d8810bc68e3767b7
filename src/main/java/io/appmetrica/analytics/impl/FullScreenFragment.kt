package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes

/** A full-screen fragment with its layout; its view models come from the app component's factory. */
abstract class FullScreenFragment(@LayoutRes layoutId: Int) : HiltFragmentBase(layoutId)
