/*
 * Hilt base for the radar fragment: it builds the fragment's component manager lazily, wraps the
 * host context so Hilt can resolve dependencies, and runs the injection step once on first attach.
 * Both onAttach overloads and getContext go through ensureContextWrapper, so the wrapper exists
 * before injection or before any caller sees the context. The layout inflater is cloned against a
 * wrapper of the same kind, so views inflated by this fragment see it too.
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

import eu.syvirel.app.ui.main.radar.RadarFragment;

public abstract class RadarFragmentBase extends BaseFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile so the unsynchronized null check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RadarFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is unset, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {

                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records whether the Hilt getContext fix is disabled; when it is, getContext keeps
            // returning the wrapper even after the base context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false; otherwise the
        // wrapper is built on demand and returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, and the fragment arguments are
        // supplied lazily as saved-state extras.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes injection run once, even when both onAttach overloads fire for
        // the same attach.
        if (!injected) {
            injected = true;
            RadarComponentEntryPoint entryPoint = (RadarComponentEntryPoint) generatedComponent();
            RadarFragment radarFragment = (RadarFragment) this;
            // Calling getClass on the entry point throws NullPointerException if the component
            // cast yields null; it is the only use made of the entry point here.
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach must resolve to the same activity as the existing wrapper; a different
        // activity fails the precondition.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            RadarComponentEntryPoint entryPoint = (RadarComponentEntryPoint) generatedComponent();
            RadarFragment radarFragment = (RadarFragment) this;
            entryPoint.getClass();
        }
    }
}
