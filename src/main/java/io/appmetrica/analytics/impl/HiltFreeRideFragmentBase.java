/*
 * Joins the free-ride fragment to the Hilt runtime. A component manager made on first use supplies
 * the component, and a wrapper around the host context stands in for getContext and for the
 * inflater. View models come from Hilt's fragment factory, with the fragment's arguments as
 * saved-state extras. Both onAttach overloads run the same steps, building the wrapper first and
 * looking up the component second, and the injected flag lets the lookup happen on the first of
 * them only.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.SavedStateHandleSupport;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.freerides.FreeRideFragment;

public abstract class HiltFreeRideFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextSet;
    /**
     * It is volatile, and null is checked again inside the lock, so two threads never both build a
     * manager and none sees a half-built one.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFreeRideFragmentBase(int i) {
        super(i);
    }

    @Override // io.appmetrica.analytics.impl.GeneratedComponentHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // io.appmetrica.analytics.impl.GeneratedComponentHolder
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is read once, together with the wrapper; when it is true, getContext keeps
            // handing out the wrapper even after the base context has gone null.
            this.contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the first attach there is no base context and the flag is false, so null comes
        // back, as a plain fragment would give.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The fragment library leaves saved-state handles to the owner; Hilt's view models need them.
        SavedStateHandleSupport.enableSavedStateHandles(this);
        ensureContextWrapper();
        // The fragment library's onAttach(Context) calls onAttach(Activity) when the host is an
        // activity, so both overloads may run in one attach; this flag keeps the lookup to the
        // first.
        if (!this.injected) {
            this.injected = true;
            FreeRideFragmentInjector batchSeries = (FreeRideFragmentInjector) generatedComponent();
            FreeRideFragment freeRideFragment = (FreeRideFragment) this;
            batchSeries.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get a wrapper of the inflater's context, which ties
        // them to this fragment for Hilt's view components.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltFreeRideFragmentBase(int i, boolean z) {
        super(i, z);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper androidContext = this.contextWrapper;
        boolean z = true;
        // z becomes false only when a wrapper from an earlier attach belongs to another activity,
        // as when the fragment is kept across hosts; the check then throws.
        if (androidContext != null && FragmentComponentManager.findActivity(androidContext) != activity) {
            z = false;
        }
        Preconditions.checkArgument(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FreeRideFragmentInjector batchSeries = (FreeRideFragmentInjector) generatedComponent();
            FreeRideFragment freeRideFragment = (FreeRideFragment) this;
            batchSeries.getClass();
        }
    }
}
