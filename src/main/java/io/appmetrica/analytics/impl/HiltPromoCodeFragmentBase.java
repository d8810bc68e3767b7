/*
 * Joins the promo-code fragment to the Hilt runtime. A component manager made on first use
 * supplies the component, and a context wrapper built on attach is what getContext and the
 * inflater see. View models come from Hilt's fragment factory, fed the fragment's arguments as
 * saved-state extras. The two onAttach overloads share the wrapper and the one-time component
 * lookup.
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

import eu.syvirel.app.ui.promocode.PromoCodeFragment;

public abstract class HiltPromoCodeFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    /**
     * It is volatile, so with the second check inside componentLock at most one manager is
     * created, and it is seen fully built.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltPromoCodeFragmentBase(int layout) {
        super(layout);
    }

    public HiltPromoCodeFragmentBase(int layout, boolean flag) {
        super(layout, flag);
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
     * Builds the wrapper once. contextReady records whether the base context passed
     * FragmentGetContextFix at that moment.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix on, as before the first attach, the result is null
        // rather than a wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * These are declared here but used from the start. Both are set only by ensureContextWrapper,
     * and they stay false and null until the first attach, or the first getContext call that has a
     * base context.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This is Hilt's fragment factory over the default one, with the arguments getter passed
        // to withSavedStateExtras.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The fragment library leaves saved-state handles to the owner; Hilt's view models need them.
        SavedStateHandleSupport.enableSavedStateHandles(this);
        ensureContextWrapper();
        // onAttach(Context) normally runs onAttach(Activity) inside its super call, so injected
        // keeps the lookup and casts to the first pass. A component of the wrong type throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            PromoCodeFragmentInjector injector = (PromoCodeFragmentInjector) this.generatedComponent();
            PromoCodeFragment fragment = (PromoCodeFragment) this;
            // Only checks that the injector is present.
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fails when a wrapper from an earlier attach belongs to another activity, as when
        // the fragment is kept across hosts; the first attach always passes.
        Preconditions.checkArgument(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PromoCodeFragmentInjector injector = (PromoCodeFragmentInjector) this.generatedComponent();
            PromoCodeFragment fragment = (PromoCodeFragment) this;
            // Only checks that the injector is present.
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a wrapper of the inflater's context lets views inflated here reach this
        // fragment's Hilt components.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
