/*
 * Android ViewModel whose only content is the CarStateSource passed to its constructor.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.ViewModel

class ChildBottomSheetViewModel(
    val childBottomSheetStateProvider: CarStateSource
) : ViewModel()
