/*
 * Base fragment for LocationCorrectionFragment that connects it to a Hilt component. It creates a
 * ComponentManager lazily and wraps the fragment's context and layout inflater in
 * ViewComponentManager.FragmentContextWrapper. It also routes default ViewModel factories through
 * DefaultViewModelFactories. Both onAttach overloads build the context wrapper and then run a
 * one-time injection step guarded by the injected flag, so whichever overload runs first does it.
 * Once attached, getContext() hands out the wrapper instead of the raw context.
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

import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment;

public abstract class HiltLocationCorrectionBase extends BaseFragment implements GeneratedComponentHolder {
    /**
     * Volatile so that the unlocked first read in componentManager() sees a fully constructed
     * manager; it is written only while holding componentLock.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first onAttach of this instance, so that later attaches skip the injection step.
     */
    public boolean injected = false;

    public HiltLocationCorrectionBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ComponentManager componentManager() {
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
        // Builds the wrapper only once and reads the fix flag from the base context at that same
        // moment; later calls leave both as they are.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // When set, getContext() keeps returning the wrapper after the fragment is detached.
    public boolean disableGetContextFix;
    /**
     * Reused across calls; onAttach(Activity) compares its activity with a new one to detect
     * re-attachment elsewhere.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // With no base context and the fix flag false, returns null. Otherwise it makes sure the
        // wrapper exists and returns it in place of the raw context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt the fragment and the framework's own default factory, and returns the factory
        // Hilt builds from them.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Only the first attach runs this step; an attach through the other overload then sees
        // injected already true.
        if (!injected) {
            injected = true;
            // The injector has no members to inject into the fragment.
            LocationCorrectionFragmentInjector injector = (LocationCorrectionFragmentInjector) generatedComponent();
            LocationCorrectionFragment fragment = (LocationCorrectionFragment) this;
            // The cast throws ClassCastException if another subclass extends this base; getClass()
            // only forces a null check on the component.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper around the inflater on every call, separate from contextWrapper,
        // so inflated views get a context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach has no wrapper yet and passes. After that, the activity found through
        // the existing wrapper must be the one passed in, or the check fails.
        GeneralUtils.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            LocationCorrectionFragmentInjector injector = (LocationCorrectionFragmentInjector) generatedComponent();
            LocationCorrectionFragment fragment = (LocationCorrectionFragment) this;
            injector.getClass();
        }
    }


}
