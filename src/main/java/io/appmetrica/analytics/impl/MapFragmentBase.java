/*
 * Gives the map fragment its dependency-injection setup: a lazily created component manager, a
 * wrapped context and a one-time injection on attach. getComponentManager builds the manager once
 * and shares it through componentLock and the volatile field. Each onAttach overload builds the
 * context wrapper from the first attached context and then injects the fragment, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out that wrapped context in place of the
 * plain one.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.main.map.MapFragment;

/**
 * Base class that injects {@link MapFragment} through its Hilt component when attached.
 */
public abstract class MapFragmentBase extends MapLayoutFragmentBase
        implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile, so a thread that skips the lock in getComponentManager still sees a fully built
     * manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads racing past the first check build
                // only one manager.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only once the wrapper exists, so a true value means getContext can still return
            // the wrapper after super.getContext() turns null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach both conditions hold, so callers get null rather than a wrapper around a
        // null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's arguments are passed as saved-state extras to the view models this
        // factory creates.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment library leaves saved-state handles to the owner; Hilt's view models need them.
        SavedStateHandleSupport.enableSavedStateHandles(this);
        initContextWrapper();
        // Both onAttach overloads may run for one attach, and the flag keeps injection to a single
        // run.
        if(!injected) {
            injected = true;
            ((MapFragmentComponent) generatedComponent()).inject((MapFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped context rather than the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the activity the existing wrapper was built for.
        Preconditions.checkArgument(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if(!injected) {
            injected = true;
            ((MapFragmentComponent) generatedComponent()).inject((MapFragment) this);
        }
    }
}
