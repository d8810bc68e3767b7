/*
 * Base class for the history details overview fragment, which fixes its layout in the constructor
 * and joins it to a generated component. The component manager is built lazily under a lock, and
 * the context and inflater are wrapped through FragmentComponentManager. The first onAttach of
 * either overload injects the fragment through HistoryDetailsTabOverviewFragmentInjector. The cast
 * of this throws unless the concrete subclass is HistoryDetailsTabOverviewFragment.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import ru.belkacar.belkacar.R;

public abstract class HiltFragmentHost extends Fragment implements GeneratedComponentHolder {
    /**
     * Set only together with componentContext, so a true value means getContext can still return
     * the wrapper after detach.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Volatile for the double-checked creation in getComponentManager; componentLock guards the
     * slow path so only one manager is ever created.
     */
    public volatile ComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Prevents a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injectedFlag = false;

    public HiltFragmentHost() {
        super(R.layout.fragment_history_details_tab_overview);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // io.appmetrica.analytics.impl.GeneratedComponentHolder
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The cast assumes createContextWrapper returns this wrapper type, and once built the
            // wrapper is kept for the fragment's lifetime.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null base context means the fragment is detached, and null is returned unless the flag
        // allows the stored wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can build view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            ((HistoryDetailsTabOverviewFragmentInjector) generatedComponent()).inject((HistoryDetailsTabOverviewFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hilt's checkArgument throws IllegalArgumentException when the stored wrapper belongs to
        // another activity, so this fragment cannot be reattached elsewhere.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            ((HistoryDetailsTabOverviewFragmentInjector) generatedComponent()).inject((HistoryDetailsTabOverviewFragment) this);
        }
    }
}
