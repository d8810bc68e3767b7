/*
 * Touch listener that consumes every touch on its view: onTouch returns true and takes no other
 * action on the event.
 */
package io.appmetrica.analytics.impl;

import android.view.MotionEvent;
import android.view.View;

import eu.syvirel.app.ui.main.addresssearch.AddressFragment;

public final class AddressTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddressFragment.Companion companion = AddressFragment.Companion;
        return true;
    }
}
