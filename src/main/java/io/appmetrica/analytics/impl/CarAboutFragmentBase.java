/*
 * Gives a fragment a lazily built component and a wrapped context. getComponentManager makes one
 * ComponentManager per instance under double-checked locking, and generatedComponent reads through
 * it. The first context request or attach wraps the host context in a FragmentContextWrapper and
 * keeps it, so getContext and attach share that wrapper. Whichever onAttach overload runs first
 * also fetches the generated component once.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.carabout.CarAboutFragment;

public abstract class CarAboutFragmentBase extends Fragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is built; when true, getContext keeps returning the wrapper after
     * the host context becomes null.
     */
    public boolean contextReady;
    /**
     * Volatile so a thread that skips the lock still sees a fully built manager.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CarAboutFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        // Only this constructor enables saved-state handles; the no-argument one leaves them off.
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    public CarAboutFragmentBase() {}

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                // This second check inside the lock stops two racing threads from each creating a
                // manager.
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only while the host has no context and the ready flag is unset, e.g.
        // before the first attach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater, so inflated views see the
        // fragment's wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, then saved-state extras are added,
        // reading arguments through getArguments.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper kept from an earlier attach must belong to this same activity; otherwise the
        // check fails with the message below.
        Preconditions.checkArgument(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after super.onAttach so super.getContext() is already set when the wrapper is
        // built.
        ensureContextWrapper();
        // The flag limits the component lookup to the first attach, whichever overload comes
        // first.
        if (!injected) {
            injected = true;
            Object generatedComponent = generatedComponent();
            CarAboutFragment fragment = (CarAboutFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Object generatedComponent = generatedComponent();
            CarAboutFragment fragment = (CarAboutFragment) this;
            generatedComponent.getClass();
        }
    }
}
