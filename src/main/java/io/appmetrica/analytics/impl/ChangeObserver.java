/*
 * A LiveData Observer whose type picks how a changed CharSequence is applied to its fragment. Type
 * 0 ignores null values. Otherwise it passes the text to i2 on a BiometricFragment only when d2()
 * returns true, and then always calls K(null) on x0. Any other type shows the text in a
 * FingerprintHelpDialog and restarts its reset timer.
 */
package io.appmetrica.analytics.impl;

import android.widget.TextView;

import androidx.biometric.BiometricFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class ChangeObserver implements Observer {
    public final int type;
    public final Fragment fragment;

    public ChangeObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                CharSequence charSequence = (CharSequence) obj;
                if (charSequence != null) {
                    BiometricFragment biometricFragment = (BiometricFragment) this.fragment;
                    if (biometricFragment.d2()) {
                        biometricFragment.i2(charSequence);
                    }
                    biometricFragment.x0.K(null);
                    return;
                }
                return;
            default:
                CharSequence charSequence2 = (CharSequence) obj;
                FingerprintHelpDialog dialog = (FingerprintHelpDialog) this.fragment;
                // The pending reset is removed first so that only the newest message starts a 2000
                // ms timer; without this, an older timer could reset the dialog early.
                dialog.handler.removeCallbacks(dialog.resetDialogRunnable);
                TextView textView = dialog.helpMessageView;
                // When the view is null, only the timer is restarted.
                if (textView != null) {
                    textView.setText(charSequence2);
                }

                dialog.handler.postDelayed(dialog.resetDialogRunnable, 2000);
                return;
        }
    }
}
