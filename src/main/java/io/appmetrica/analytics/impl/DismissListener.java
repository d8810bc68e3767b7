/*
 * Adapts a Kotlin no-argument function to Android's dialog dismiss listener, calling it once for
 * each dismiss event.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final Function0 callback;

    public DismissListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dialog is not passed on, and the function's return value is discarded.
        this.callback.invoke();
    }
}
