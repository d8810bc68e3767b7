/*
 * Base fragment for the filters screen that plugs Hilt into the fragment lifecycle. It lazily
 * creates one component manager, wraps the host context in Hilt's fragment context wrapper, and
 * routes default view-model creation through Hilt's factory. Both onAttach overloads build the
 * wrapper and run a one-time component lookup guarded by the injected flag, and getContext and
 * onGetLayoutInflater expose the wrapped context to the rest of the fragment.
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

import ru.belkacar.belkacar.R;

public abstract class FiltersFragmentBase extends BaseFragment
        implements GeneratedComponentHolder {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Set from Hilt's FragmentGetContextFix flag; when true, getContext builds and returns the
     * wrapper even after the base context is gone.
     */
    public boolean contextInjected;

    /**
     * volatile so the double-checked read in getComponentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the component lookup in onAttach run once even when both overloads are called.
     */
    public boolean injected = false;

    public FiltersFragmentBase() {
        super(R.layout.fragment_filters);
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

    /**
     * Creates the wrapper only once, capturing the base context present at that moment, so it must
     * run after super.onAttach has set one.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once detached unless the flag lets the wrapper outlive the base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FiltersFragmentInjector component = (FiltersFragmentInjector) this.generatedComponent();
            // Casting here makes any subclass that is not a FiltersFragment fail on first attach
            // with ClassCastException.
            FiltersFragment fragment = (FiltersFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper around this fragment instead of the bare inflater
        // context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A later attach to a different activity than the one the existing wrapper resolves to is
        // rejected with this message.
        GeneralUtils.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FiltersFragmentInjector component = (FiltersFragmentInjector) this.generatedComponent();
            FiltersFragment fragment = (FiltersFragment) this;
            component.getClass();
        }
    }
}
