/*
 * Function1 that applies a Boolean state to one MaterialButton's visibility and returns Unit.
 */
package io.appmetrica.analytics.impl;

import com.google.android.material.button.MaterialButton;

import eu.syvirel.app.ui.info.InfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Ix0 implements Function1 {
    public final boolean visible;
    public final MaterialButton button;

    public Ix0(MaterialButton button, boolean visible) {
        this.visible = visible;
        this.button = button;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean, or the cast throws.
        Boolean state = (Boolean) obj;
        ME0<Object>[] properties = InfoFragment.properties;
        boolean visible = this.visible;
        MaterialButton button = this.button;
        // visible chooses the helper: true sends the state to setVisibleOrGone, and false sends it
        // to setVisibleOrInvisible.
        if (visible) {
            FragmentViewHelpers.setVisibleOrGone(button, state);
        } else {
            FragmentViewHelpers.setVisibleOrInvisible(button, state);
        }
        return Unit.INSTANCE;
    }
}
