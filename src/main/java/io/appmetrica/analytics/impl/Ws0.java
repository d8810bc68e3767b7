/*
 * Base for a screen fragment wired into Hilt, with constructors that pass the layout, and
 * optionally a status-bar flag, to tD. The component manager is created lazily under a lock. The
 * host context is wrapped so getContext() and inflation resolve through the fragment's component,
 * and view models get Hilt's factory. Both onAttach overloads build the wrapper through c2() and
 * use B0 to run the injection step once; the cast there requires the concrete subclass to be
 * RegistrationChatFragment.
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
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.registrationchat.RegistrationChatFragment;

public abstract class Ws0 extends tD implements Al0 {
    public ViewComponentManager$FragmentContextWrapper x0;
    public boolean y0;
    /**
     * Volatile so the double-checked creation in y1(), guarded by A0, publishes a complete manager
     * to other threads.
     */
    public volatile gj0 z0;
    public final Object A0 = new Object();
    /**
     * Flipped on the first attach so repeated attaches skip the injection step.
     */
    public boolean B0 = false;

    public Ws0(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Object B0() {
        return y1().B0();
    }

    @Override
    public final gj0 y1() {
        if (this.z0 == null) {
            synchronized (this.A0) {
                if (this.z0 == null) {
                    this.z0 = new gj0(this);
                }
            }
        }
        return this.z0;
    }

    /**
     * Builds the wrapper at most once. y0 stores the get-context flag read from the same base
     * context, and getContext() uses it once the fragment is detached.
     */
    public final void c2() {
        if (this.x0 == null) {
            this.x0 = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.y0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detachment super.getContext() is null, and null is returned unless y0 was set true
        // when the wrapper was built. Before any c2() call y0 is false, so the result is null.
        if (super.getContext() == null && !this.y0) {
            return null;
        }
        c2();
        return this.x0;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        c2();
        if (!this.B0) {
            this.B0 = true;
            zl1 component = (zl1) B0();
            RegistrationChatFragment registrationChatFragment = (RegistrationChatFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a new fragment wrapper on each call so inflated views see this
        // fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public Ws0(int layoutRes, boolean forceWhiteStatusBarIcons) {
        super(layoutRes, forceWhiteStatusBarIcons);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.x0;
        // An existing wrapper must come from this same activity; reattaching to another activity
        // fails here with IllegalStateException.
        boolean isExpectedContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(isExpectedContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        c2();
        if (!this.B0) {
            this.B0 = true;
            zl1 component = (zl1) B0();
            RegistrationChatFragment registrationChatFragment = (RegistrationChatFragment) this;
            component.getClass();
        }
    }
}
