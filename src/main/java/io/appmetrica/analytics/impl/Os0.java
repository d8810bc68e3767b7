/*
 * Hilt base class for a fragment that must be a ProfileFragment. It wraps the fragment's context
 * in a FragmentContextWrapper so that Hilt can resolve this fragment's component, and it creates
 * the component manager gj0 lazily. Both onAttach variants build the wrapper first, then run the
 * one-time step guarded by B0. That step asks the manager for the component and casts it to kc1,
 * so the order is attach, then wrap, then component lookup.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.profile.ProfileFragment;

public abstract class Os0 extends tD implements Al0 {
    // Wraps the base context so that Hilt can resolve this fragment's component.
    public ViewComponentManager.FragmentContextWrapper x0;

    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when the wrapper
     * is first built. It decides whether getContext may return the wrapper while the fragment has
     * no base context.
     */
    public boolean y0;

    /**
     * Volatile, so that the double-checked creation in y1 publishes a fully built manager to other
     * threads.
     */
    public volatile gj0 z0;
    public final Object A0 = new Object();
    /**
     * Set on the first attach so the component lookup and casts run only once per instance.
     */
    public boolean B0 = false;

    public Os0(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Os0(int contentLayoutId, boolean hidden) {
        super(contentLayoutId, hidden);
    }

    @Override
    public final Object B0() {
        return y1().B0();
    }

    /**
     * Lazily creates the component manager.
     */
    @Override
    public final gj0 y1() {
        // Double-checked locking on A0: the inner null test stops two threads from each creating a
        // manager.
        if (z0 == null) {
            synchronized (A0) {
                if (z0 == null) {
                    z0 = new gj0(this);
                }
            }
        }
        return z0;
    }

    /**
     * Builds the wrapper only once, from the base context current at that time, and records the
     * fix flag at the same moment.
     */
    public final void c2() {
        if (x0 == null) {
            Context context = super.getContext();
            x0 = new ViewComponentManager.FragmentContextWrapper(context, this);
            y0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled, in which case the wrapper built
        // earlier is returned.
        if (super.getContext() == null && !y0) {
            return null;
        }
        c2();
        return x0;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        c2();
        if (!B0) {
            B0 = true;
            kc1 component = (kc1) B0();
            ProfileFragment fragment = (ProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = x0;
        // Fails if the fragment is reattached to a different activity than the one the existing
        // wrapper was built for.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        c2();
        if (!B0) {
            B0 = true;
            kc1 component = (kc1) B0();
            ProfileFragment fragment = (ProfileFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The cloned inflater uses a wrapper context, so views it inflates can also resolve this
        // fragment's component.
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return superLayoutInflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
    }
}
