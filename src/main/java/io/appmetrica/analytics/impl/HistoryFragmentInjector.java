/*
 * Declares a single method that receives a HistoryFragment.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.rideshistory.HistoryFragment;

public interface HistoryFragmentInjector {
    void g(HistoryFragment historyFragment);
}
