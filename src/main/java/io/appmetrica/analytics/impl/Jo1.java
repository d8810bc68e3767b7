/*
 * Function1 whose action is chosen by kind a. Kind 0 passes the argument as a String to Ko1.f and
 * returns that result. Kind 1 calls xy0.b on the argument with false and 119. Kind 2 and any other
 * value call it with false and 125. Each xy0 branch returns Unit.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.stories.StoriesFragment;
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Jo1 implements Function1
{
    public final int a;
    
    public Jo1(final int kind) {
        this.a = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.a;
        if (kind == 0) {
            // The argument must be a String in this branch, or the cast throws ClassCastException.
            return Ko1.f((String)o);
        }
        if (kind == 1) {
            final xy0 target = (xy0)o;
            final ME0<Object>[] properties = SearchCarByPlateNumberFragment.I0;
            xy0.b(target, false, 119);
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            final xy0 target2 = (xy0)o;
            final ME0<Object>[] properties2 = StoriesFragment.propertyDelegates;
            xy0.b(target2, false, 125);
            return Unit.INSTANCE;
        }
        final xy0 target3 = (xy0)o;
        final ME0<Object>[] properties3 = StreamCaptureFragment.propertyDelegates;
        xy0.b(target3, false, 125);
        return Unit.INSTANCE;
    }
}
