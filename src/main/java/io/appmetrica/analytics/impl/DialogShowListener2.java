/*
 * Adapts a Kotlin no-argument function to a dialog show listener and invokes it each time the
 * dialog is shown; the dialog itself is not passed on.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public final Function0 action;

    public DialogShowListener2(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.action.invoke();
    }
}
