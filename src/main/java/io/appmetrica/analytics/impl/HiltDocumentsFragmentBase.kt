package io.appmetrica.analytics.impl

import androidx.annotation.LayoutRes

/** The Hilt base of DocumentsFragment. */
abstract class HiltDocumentsFragmentBase(@LayoutRes layoutId: Int) : BaseFragment(layoutId)
