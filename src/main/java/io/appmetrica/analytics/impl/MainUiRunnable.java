/*
 * Runs a fixed UI sequence on the main fragment. It shows the navigation more-button and the map
 * controls, resets markers when text is present, and then submits a car geozone event built from
 * code and detail to the map.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.MainFragment;
import eu.syvirel.app.ui.main.map.MapFragment;
import eu.syvirel.app.ui.main.navigation.NavigationFragment;

public final class MainUiRunnable implements Runnable {
    public final MainFragment mainFragment;
    public final String text;
    public final String code;
    public final String detail;

    public MainUiRunnable(
        MainFragment mainFragment,
        String text,
        String code,
        String detail
    ) {
        this.mainFragment = mainFragment;
        this.text = text;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final void run() {
        NavigationFragment navigationFragment = this.mainFragment.navigationFragment;
        // run requires navigationFragment and mapFragment to be set; these null branches leave the
        // value unchanged.
        if (navigationFragment == null) {
            navigationFragment = null;
        }
        navigationFragment.showMoreButton();
        BaseMapFragment controls = this.mainFragment.mapFragment;
        if (controls == null) {
            controls = null;
        }
        controls.showMapControls();
        String str = this.text;
        // Markers are reset only for non-null text, while the geozone event below is submitted
        // either way.
        if (str != null) {
            BaseMapFragment markers = this.mainFragment.mapFragment;
            if (markers == null) {
                markers = null;
            }
            markers.resetMarkers(str);
        }
        MapFragment mapFragment = this.mainFragment.mapFragment;
        MapFragment mapFragment2 = mapFragment != null ? mapFragment : null;
        mapFragment2.submitAction(new MapEvent.CarGeozoneEvent(this.code, this.detail));
    }
}
