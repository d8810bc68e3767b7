/*
 * Forwards special-parking-zone map events to the fragment's interactor as a one-argument Kotlin
 * function. Mode 0 reports a zone appearing and every other mode reports a zone click; both take
 * the zone id as a String. The interactor is fetched on each call, and the event is dropped when
 * it is null.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.map.MapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapInteractorCallback implements Function1 {
    public final int mode;
    public final MapFragment fragment;

    public MapInteractorCallback(MapFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String zoneId = (String) obj;
                MapFragment.Interactor interactor = this.fragment.getInteractor();
                if (interactor != null) {
                    interactor.onSpecialParkingZoneAppeared(zoneId);
                }
                return Unit.INSTANCE;
            default:
                String clickedZoneId = (String) obj;
                MapFragment.Interactor interactor2 = this.fragment.getInteractor();
                if (interactor2 != null) {
                    interactor2.onSpecialParkingZoneClick(clickedZoneId);
                }
                return Unit.INSTANCE;
        }
    }
}
