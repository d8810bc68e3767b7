package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.rideshistory.HistoryFragment;

public interface At0 {
    void g(HistoryFragment historyFragment);
}
