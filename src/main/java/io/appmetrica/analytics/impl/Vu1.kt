package io.appmetrica.analytics.impl

/** The filters that the user picked for the map's cars: the app's shared selection, which the filters screen sets. */
typealias Vu1 = selection.SelectedFiltersProvider
