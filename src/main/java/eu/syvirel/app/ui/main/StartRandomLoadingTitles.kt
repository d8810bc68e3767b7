package eu.syvirel.app.ui.main

import io.appmetrica.analytics.impl.TickerFlow
import io.appmetrica.analytics.impl.p

import java.util.concurrent.TimeUnit

internal suspend fun MainViewModel.startRandomLoadingTitles() {
    // Two seconds converts to 2000 ms, the period handed to the flow below.
    val periodMillis = TimeUnit.SECONDS.toMillis(2L)
    // Each value from the two-second flow is posted as the loading title.
    TickerFlow(periodMillis, null).p { tick: Long ->
        loadingTitle.postValue(MainViewModel.TitleState.LoadingTitleEvent(tick))
    }
}
