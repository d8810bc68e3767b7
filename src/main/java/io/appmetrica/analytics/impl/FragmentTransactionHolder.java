/*
 * Holds a target and, when run, calls S on the target's d field.
 */
package io.appmetrica.analytics.impl;

public final class FragmentTransactionHolder {
    public final androidx.fragment.app.f.a target;

    public FragmentTransactionHolder(androidx.fragment.app.f.a target) {
        this.target = target;
    }

    /**
     * Needs a non-null target and d, or it throws NullPointerException.
     */
    public final void run() {
        this.target.d.S();
    }
}
