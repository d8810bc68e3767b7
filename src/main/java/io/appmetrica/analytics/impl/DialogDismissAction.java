/*
 * On finish, clears the owner callback's pending result and refreshes the callback, then dismisses
 * the dialog if it is still showing.
 */
package io.appmetrica.analytics.impl;

import android.app.Dialog;

public final class DialogDismissAction extends FinishAction {
    public final CallbackOwner owner;
    public final Dialog dialog;

    public DialogDismissAction(final CallbackOwner owner, final Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        LifecycleCallback lifecycleCallback = this.owner.callback;
        lifecycleCallback.pendingResult.set(null);
        lifecycleCallback.update();

        // The isShowing check skips the dismiss when the dialog is already gone from the screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
