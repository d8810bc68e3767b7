/*
 * A Boolean callback bound to a rent preparation fragment. Mode 0 forwards the value to the
 * interactor's setFinishEnabled, and any other mode forwards it to onCheckedChanged. The
 * fragment's interactor is read on each call, and when it is null the call does nothing.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RentPrepareCallback
        implements Function1 {

    public final int mode;

    public final RentPrepareFragment fragment;

    public RentPrepareCallback(int mode, RentPrepareFragment rentPrepareFragment) {

        this.mode = mode;
        this.fragment = rentPrepareFragment;
    }

    @Override
    public final Object invoke(Object obj) {

        RentPrepareFragment rentPrepareFragment = this.fragment;
        // The cast runs before the switch, so a non-Boolean argument fails in every mode. A null
        // Boolean fails in mode 0 when it is unboxed, before the interactor check.
        Boolean value = (Boolean) obj;

        switch (this.mode) {

            case 0: {

                RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;

                boolean booleanValue = value;

                RentPrepareFragment.Interactor interactor = rentPrepareFragment.interactor;

                if (interactor != null) {

                    interactor.setFinishEnabled(booleanValue);

                }

                return Unit.INSTANCE;
            }

            default: {

                RentPrepareFragment.Interactor interactor = rentPrepareFragment.interactor;

                if (interactor != null) {

                    interactor.onCheckedChanged(value);

                }

                return Unit.INSTANCE;
            }
        }
    }
}
