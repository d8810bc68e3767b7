/*
 * Listener that passes every object it receives, unchanged, to the To callback it was built with.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog;

public final class U51 implements mQ0 {

    public final To a;

    @Override
    public final void a(Object object) {
        ME0<Object>[] properties = PeriodSelectionDialog.delegatedProperties;
        this.a.invoke(object);
    }

    public U51(To callback) {
        super();
        this.a = callback;
    }
}
