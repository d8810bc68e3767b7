package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes

/** The Hilt base of DocumentsFragment. */
abstract class Nr0(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
