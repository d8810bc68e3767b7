/*
 * Hilt-provided view model that PermissionsFragment obtains through viewModels(), built with an
 * injected AnalyticsTracker.
 */
package eu.syvirel.app.ui.permissions

import analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import viewmodel.BaseViewModel

@HiltViewModel
class PermissionsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
): BaseViewModel()
