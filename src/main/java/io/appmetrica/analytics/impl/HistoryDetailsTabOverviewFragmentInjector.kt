package io.appmetrica.analytics.impl

/** What the ride overview tab's Hilt base asks of the fragment component: its image loader. */
interface HistoryDetailsTabOverviewFragmentInjector {
    fun inject(fragment: HistoryDetailsTabOverviewFragment)
}
