/*
 * Adds Hilt wiring to a StatusBarFragment: a component manager created once under a lock, a
 * fragment context wrapper that getContext returns and layout inflation uses, a view-model factory
 * wrapped through FragmentViewModels, and a single injection step on attach. onAttach builds the
 * wrapper and reads generatedComponent, so the component manager exists after the first attach at
 * the latest. The injection step casts this to CarIsNotReadyToCloseFragment, so only that subclass
 * can be attached without a ClassCastException.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment;

public abstract class CarNotReadyFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    /**
     * Written once under componentLock and declared volatile, so the unlocked first check in
     * getComponentManager sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null. It takes the value of isFragmentGetContextFixDisabled at the moment the wrapper is
     * built.
     */
    public boolean hasBaseContext;
    /**
     * Both onAttach overloads share this flag, so injection runs only once per instance, whichever
     * overload is called first.
     */
    public boolean injectionDone = false;

    public CarNotReadyFragmentBase(int layoutRes) {
        super(layoutRes);
    }

    public CarNotReadyFragmentBase(int contentLayoutId, boolean enableEdgeToEdge) {
        super(contentLayoutId, enableEdgeToEdge);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(),
                    this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and hasBaseContext is still false,
        // so this returns null instead of building a wrapper around no context.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModels.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach passes this check only if the existing wrapper resolves to the same
        // activity; a first attach, with no wrapper yet, always passes.
        GeneralUtils.checkArgument(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            Marker2 injector = (Marker2) this.generatedComponent();
            CarIsNotReadyToCloseFragment fragment = (CarIsNotReadyToCloseFragment) this;
            // Only the casts and a null check of the component are performed here.
            injector.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            Marker2 injector = (Marker2) this.generatedComponent();
            CarIsNotReadyToCloseFragment fragment = (CarIsNotReadyToCloseFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the parent inflater instead of reusing the cached
        // contextWrapper.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }
}
