/*
 * Joins the history-details fragment to the Hilt runtime under short names. y1 makes one gj0 on
 * first use, and B0() and generatedComponent read the component through it. c2 builds the
 * host-context wrapper kept in x0, with y0 holding the get-context fix flag. Saved-state handles
 * are switched on in both constructors, before any attach. Both onAttach overloads build the
 * wrapper and then look up the component once, with the boolean B0 marking that it is done.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsFragment;

public abstract class HiltHistoryDetailsFragmentBase extends StatusBarFragment implements Al0, GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper x0;
    public boolean y0;
    /**
     * It is volatile and checked again inside A0's lock, so concurrent first calls to y1 create
     * only one gj0 and all of them see it fully built.
     */
    public volatile gj0 z0;
    public final Object A0 = new Object();
    public boolean B0 = false;

    public HiltHistoryDetailsFragmentBase(int layout) {
        super(layout);
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    public HiltHistoryDetailsFragmentBase(int layout, boolean handleBackPress) {
        super(layout, handleBackPress);
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to B0(), so both interface methods reach the component by the same path.
        return B0();
    }

    @Override
    public final Object B0() {
        return y1().B0();
    }

    @Override
    public final gj0 y1() {
        if (z0 == null) {
            synchronized (A0) {
                if (z0 == null) {
                    z0 = new gj0(this);
                }
            }
        }
        return z0;
    }

    public final void c2() {
        if (x0 == null) {
            x0 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // y0 is true only when the fix is disabled; getContext then returns x0 even once the
            // base context is null.
            y0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix on, as before the first attach, null comes back instead
        // of a wrapper.
        if (super.getContext() == null && !y0) {
            return null;
        }
        c2();
        return x0;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        c2();
        // The boolean field B0, not the method, guards this. onAttach(Context) usually runs
        // onAttach(Activity) inside its super call, so the second overload finds the field already
        // set.
        if (!B0) {
            B0 = true;
            Object component = B0();
            HistoryDetailsFragment fragment = (HistoryDetailsFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a wrapper of its own context lets views inflated here reach
        // this fragment's Hilt components.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.x0;
        // The condition holds on first attach, when there is no wrapper yet, or when findActivity of the
        // wrapper is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        c2();
        if (!B0) {
            B0 = true;
            Object component = B0();
            HistoryDetailsFragment fragment = (HistoryDetailsFragment) this;
            component.getClass();
        }
    }
}
