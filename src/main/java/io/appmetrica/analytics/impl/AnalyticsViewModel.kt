/*
 * Android ViewModel holding an Analytics tracker, so the tracker lives as long as the ViewModel
 * rather than a single screen instance.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.ViewModel

internal class AnalyticsViewModel(val analyticsTracker: Analytics) : ViewModel()
