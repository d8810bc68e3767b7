package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes

/** The base of the camera screen: a screen with its layout and status-bar icon style. */
abstract class CameraFragmentBase(@LayoutRes layoutId: Int, lightStatusBarIcons: Boolean) : StatusBarFragment(layoutId, lightStatusBarIcons)
