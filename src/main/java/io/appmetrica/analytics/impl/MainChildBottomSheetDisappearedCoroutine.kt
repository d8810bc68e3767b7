package io.appmetrica.analytics.impl

/**
 * Sends the given route name to RouteEvents under this view model's TAG.
 */
private suspend fun FiltersViewModel.onMainChildBottomSheetDisappeared(routeName: String) {
    RouteEvents.send(TAG, routeName)
}
