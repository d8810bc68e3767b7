/*
 * Gives a StatusBarFragment Hilt's fragment plumbing: a lazily made component manager, a context
 * wrapper from FragmentComponentManager that getContext returns and layout inflation uses, Hilt's
 * default view-model factory, and a one-time injection on attach. Attaching calls
 * generatedComponent, which creates the manager if needed. It then casts the component to
 * OnboardingFragmentInjector and this to OnboardingFragment, so only an OnboardingFragment
 * instance attaches without a ClassCastException.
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

import eu.syvirel.app.ui.onboarding.OnboardingFragment;

public abstract class OnboardingFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    /**
     * Declared volatile so the unlocked null check in getComponentManager sees a fully constructed
     * manager once another thread has set it under componentLock.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Built on first need and reused afterwards. getContext, both onAttach overloads and the
     * activity check all read it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Takes the value of isFragmentGetContextFixDisabled when the wrapper is built. When true,
     * getContext still returns the wrapper after the base context is gone.
     */
    public boolean hasBaseContext;
    public boolean injectionDone = false;

    public OnboardingFragmentBase(int layoutRes) {
        super(layoutRes);
    }

    public OnboardingFragmentBase(int contentLayoutId, boolean enableEdgeToEdge) {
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
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, before onAttach super.getContext() is null and hasBaseContext defaults to
        // false, so this returns null and no wrapper is created.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Hilt's checkArgument throws IllegalArgumentException when a retained fragment is
        // attached to a different activity. A first attach, with no wrapper yet, always passes.
        Preconditions.checkArgument(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // This flag is shared with onAttach(Context), so whichever overload runs first does the
        // injection and the other skips it.
        if (!this.injectionDone) {
            this.injectionDone = true;
            OnboardingFragmentInjector injector = (OnboardingFragmentInjector) this.generatedComponent();
            OnboardingFragment fragment = (OnboardingFragment) this;
            // Only the casts and a null check of the component are performed here.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            OnboardingFragmentInjector injector = (OnboardingFragmentInjector) this.generatedComponent();
            OnboardingFragment fragment = (OnboardingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the parent inflater in a fresh wrapper rather than reusing
        // contextWrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
