/*
 * Base for a Hilt fragment that builds its ComponentManager lazily under a lock, serves a wrapped
 * context from getContext, and runs a one-time step on first attach. Either onAttach overload may
 * run first, and the injected flag limits the step to one run. onAttach(Context) is not final,
 * unlike the other overrides, so a subclass that overrides it without calling super skips the
 * wrapper setup and the step.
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

import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment;

public abstract class HiltFragmentBase2 extends BaseFragment implements GeneratedComponentHolder {
    /**
     * When true, getContext returns the wrapper even while the base context is null.
     */
    public boolean hasBaseContext;
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * Volatile for the unlocked first check in getComponentManager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase2(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The second null check inside the lock keeps two racing threads from each making a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built once from the context present at that moment; later attaches reuse it, which
            // is why onAttach(Activity) compares activities.
            Context base = super.getContext();
            componentContext = new ViewComponentManager$FragmentContextWrapper(base, this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the generated component or this fragment is
            // not of the expected type.
            ComponentInjector sr = ((ComponentInjector) generatedComponent());
            ChooseGasStationFragment fragment = ((ChooseGasStationFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper on each call, so every inflated view gets a context that resolves
        // through this fragment.
        ViewComponentManager$FragmentContextWrapper componentContext =
                new ViewComponentManager$FragmentContextWrapper(superInflater, this);
        return superInflater.cloneInContext(componentContext);
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Stops a second attach to another activity from reusing the wrapper built around the
        // first one.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ComponentInjector sr = ((ComponentInjector) generatedComponent());
            ChooseGasStationFragment fragment = ((ChooseGasStationFragment) this);
        }
    }
}
