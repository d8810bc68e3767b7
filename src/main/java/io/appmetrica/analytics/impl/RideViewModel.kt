/*
 * Declares an Android ViewModel that holds an Analytics tracker and has no members of its own.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.ViewModel

internal class RideViewModel(
    private val analyticsTracker: Analytics
) : ViewModel()
