/*
 * Serves as one of two handlers for a rent fragment, picked by kind. Kind 0 receives a
 * ConstraintLayout click and calls the fragment's onLayoutClicked. Any other kind receives an
 * InfoFragment.Action and routes it to the fragment's screen listener. invoke always returns Unit.
 */
package io.appmetrica.analytics.impl;

import androidx.constraintlayout.widget.ConstraintLayout;

import eu.syvirel.app.ui.info.InfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentActionHandler implements Function1 {
    public final int kind;
    public final RentFragment owner;

    public FragmentActionHandler(RentFragment rentFragment, int i) {
        this.kind = i;
        this.owner = rentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ConstraintLayout constraintLayout = (ConstraintLayout) obj;
                RentFragment.Companion companion = RentFragment.Companion;
                this.owner.onLayoutClicked();
                break;
            default:
                InfoFragment.Action action = (InfoFragment.Action) obj;
                RentFragment.Companion companion2 = RentFragment.Companion;
                // Routing depends on the enum declaration order: ordinal 2 goes to the primary
                // action, ordinal 5 to the secondary one, and any other ordinal is ignored.
                // Reordering the Action constants changes this routing.
                int ordinal = action.ordinal();
                if (ordinal != 2) {
                    if (ordinal == 5) {
                        this.owner.screenListener.onInfoSecondaryAction();
                    }
                } else {
                    this.owner.screenListener.onInfoPrimaryAction();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
