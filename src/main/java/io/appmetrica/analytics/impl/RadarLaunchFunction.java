/*
 * Zero-argument function bound to a RadarFragment that launches a coroutine on its view model's
 * scope with IoScheduler. Kind 0 launches CarsSelectorClickCoroutine and every other kind launches
 * RadarCancelClickedContinuation, each built on the same view model; invoke returns Unit.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.main.radar.CarsSelectorClickCoroutine;
import eu.syvirel.app.ui.main.radar.RadarFragment;
import eu.syvirel.app.ui.main.radar.RadarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RadarLaunchFunction implements Function0 {
    public final int kind;
    public final RadarFragment fragment;

    /**
     * The argument order is fragment first, then kind.
     */
    public RadarLaunchFunction(RadarFragment radarFragment, int i) {
        this.kind = i;
        this.fragment = radarFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RadarFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                RadarFragment.Companion companion = RadarFragment.Companion;
                // The view model is fetched on every invoke, so the current one is used.
                RadarViewModel radarViewModel = fragment.getRadarViewModel();
                AppCoroutineScope viewModelScope = ViewModelKt.getViewModelScope(radarViewModel);
                CoroutineLauncher.launch(viewModelScope, IoScheduler.INSTANCE, null, new CarsSelectorClickCoroutine(radarViewModel), 2);
                return Unit.INSTANCE;
            default:
                RadarFragment.Companion companion2 = RadarFragment.Companion;
                RadarViewModel radarViewModel2 = fragment.getRadarViewModel();
                AppCoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(radarViewModel2);
                CoroutineLauncher.launch(viewModelScope2, IoScheduler.INSTANCE, null, new RadarCancelClickedContinuation(radarViewModel2), 2);
                return Unit.INSTANCE;
        }
    }
}
