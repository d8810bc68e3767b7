/*
 * Adapts two camera-screen updates to a one-argument Kotlin function chosen by mode. Mode 0 takes
 * a Boolean and passes its negation to ViewAnimations.showOrHide for the controls view; every
 * other mode takes a String and writes it to the status text.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.camera.CameraFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraFragmentCallback implements Function1 {
    public final int mode;
    public final CameraFragment fragment;

    public CameraFragmentCallback(CameraFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CameraFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                // The argument must be a Boolean here; a null or any other type fails the cast or
                // the unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DelegatedProperty<Object>[] kPropertyArr = CameraFragment.propertyDelegates;
                ViewAnimations.showOrHide(fragment.getBinding().controlsView, !booleanValue);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                DelegatedProperty<Object>[] kPropertyArr2 = CameraFragment.propertyDelegates;
                fragment.getBinding().statusText.setText(str);
                return Unit.INSTANCE;
        }
    }
}
