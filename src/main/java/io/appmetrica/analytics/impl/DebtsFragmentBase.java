/*
 * Base for DebtsFragment that wires it to Hilt. It creates the component manager lazily and wraps
 * the fragment's context. It also supplies Hilt's view model factory and runs a one-time injection
 * step on attach. Each onAttach overload builds the context wrapper before that step, and
 * getContext then returns the wrapper.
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

import eu.syvirel.app.ui.debts.DebtsFragment;

public abstract class DebtsFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * True when Hilt's fragment getContext fix is disabled. In that case getContext returns the
     * wrapper even without a base context.
     */
    public boolean contextReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DebtsFragmentBase(int i) {
        super(i);
        // The call sits in the constructor because enabling saved-state handles needs the
        // lifecycle still at its start.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and later calls keep it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // io.appmetrica.analytics.impl.GeneratedComponentHolder
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // io.appmetrica.analytics.impl.GeneratedComponentHolder
    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set. The
        // second check, inside the lock, stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach there is no base context. After detach, with the fix enabled, there is
        // none either. In both cases this returns null.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, and the fragment's arguments are then
        // attached as saved-state extras.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads share this flag, so the component is fetched and the casts run
        // once per instance even when both overloads are called.
        if (!this.injected) {
            this.injected = true;
            // Injection for DebtsFragment has no members left; only the type casts remain.
            DebtsFragmentInjector component = (DebtsFragmentInjector) generatedComponent();
            DebtsFragment fragment = (DebtsFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a Hilt context wrapper built around the
        // inflater.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public DebtsFragmentBase(int i, boolean z) {
        super(i, z);
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper was already built for a different activity, the fragment was kept across
        // activities, and this throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Injection for DebtsFragment has no members left; only the type casts remain.
            DebtsFragmentInjector component = (DebtsFragmentInjector) generatedComponent();
            DebtsFragment fragment = (DebtsFragment) this;
        }
    }
}
