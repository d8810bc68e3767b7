package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.annotation.LayoutRes

/** The Hilt base of IncorrectDocumentsFragment: a screen with its layout and status-bar icon style. */
abstract class ds0(@LayoutRes layoutId: Int, private val lightStatusBarIcons: Boolean) : BaseFragment(layoutId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.applyStatusBarIcons(lightStatusBarIcons)
    }
}

/** The file upload of the incorrect-documents screen: the app's photo upload (v3.0/file). */
typealias pO1 = sO1
