package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.rideshistory.HistoryFragment

/** The fragment component's injector for HistoryFragment: it hands the fragment its scroll listener. */
interface HistoryFragmentListener {
    fun onHistoryFragmentAttached(historyFragment: HistoryFragment)
}
