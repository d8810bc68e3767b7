/*
 * Gives a Hilt fragment its dependency component and a wrapped context. The ComponentManager is
 * built lazily under componentLock and is the only source for generatedComponent(). Either
 * onAttach overload first builds the FragmentContextWrapper and then sets injected, so the
 * component lookup runs at most once per instance. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each hand out wrapped versions, so inflated views and view
 * models see the component-aware context instead of the raw host one.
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

import eu.syvirel.app.ui.camera.ConfirmFragment;

public abstract class BaseConfirmFragment extends StatusBarFragment implements GeneratedComponentHolder {

    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set to true on the first attach; every later attach skips the component lookup.
     */
    public boolean injected;

    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    /**
     * Result of the get-context flag check. When true, getContext keeps returning the wrapper even
     * after the fragment's own context is null.
     */
    public boolean contextReady;

    public BaseConfirmFragment(final int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    public BaseConfirmFragment(final int contentLayoutId, final boolean flag) {
        super(contentLayoutId, flag);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // The unlocked read skips locking once the manager exists; the locked re-check stops two
        // racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs before the injection block, so the wrapper exists on every attach, including repeat
        // ones.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ConfirmFragmentComponent component = (ConfirmFragmentComponent) generatedComponent();
            ConfirmFragment fragment = (ConfirmFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper gives every view this fragment inflates the
        // wrapped context.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and later calls keep it, which is why the
        // Activity overload checks that a reattach targets the same activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper =
                this.contextWrapper;
        // A null wrapper (first attach) passes; otherwise the wrapper's activity must be this one,
        // or checkArgument rejects the reattach with the given message.
        GeneralUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ConfirmFragmentComponent component = (ConfirmFragmentComponent) generatedComponent();
            ConfirmFragment fragment = (ConfirmFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag result was false; otherwise
        // the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
