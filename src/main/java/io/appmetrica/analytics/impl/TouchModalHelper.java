/*
 * Static helper that calls setTouchModal(false) on the given view object.
 */
package io.appmetrica.analytics.impl;

public final class TouchModalHelper {

    public static void disableTouchModal(com.pushwoosh.inapp.view.c view) {
        view.setTouchModal(false);
    }
}
