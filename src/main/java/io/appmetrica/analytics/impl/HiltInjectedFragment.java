/*
 * Hilt plumbing for a fragment that inflates fragment_ad_casco: it lazily creates one
 * ComponentManager, wraps the base context so getContext and the layout inflater expose the
 * component, and routes default view models through Hilt's factory with the arguments as
 * saved-state extras. Both onAttach overloads build the wrapper and then run the one-time
 * injection step, which requires the instance to be an AdCascoFragment.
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

import ru.belkacar.belkacar.R;

public abstract class HiltInjectedFragment extends BaseFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile together with componentLock for double-checked creation, so racing callers share a
     * single manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltInjectedFragment() {
        super(R.layout.fragment_ad_casco);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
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

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built only on the first call; every later call keeps this same wrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // contextReady is set only together with the wrapper, so once it is true a detached
        // fragment keeps returning the old wrapper instead of null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // When onAttach(Context) reaches onAttach(Activity) through the superclass, this flag
        // keeps the second pass from repeating the step.
        if (!injected) {
            injected = true;
            Flag injector = (Flag) generatedComponent();
            AdCascoFragment fragment = (AdCascoFragment) this;
            // nothing is injected here; the component is only null-checked
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt wrapper, so views inflated by this fragment see the
        // component's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        // A second attach to an activity other than the wrapper's fails here, since the existing
        // wrapper would still point at the old one.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            Flag injector = (Flag) generatedComponent();
            AdCascoFragment fragment = (AdCascoFragment) this;
            // nothing is injected here; the component is only null-checked
            injector.getClass();
        }
    }
}
