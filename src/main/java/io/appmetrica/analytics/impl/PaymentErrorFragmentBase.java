/*
 * Hilt base for PaymentErrorFragment: it gives the fragment a component-bound context and runs its
 * injection step once on attach. getContext and onGetLayoutInflater hand out a context wrapper
 * that ensureContextWrapper builds. getComponentManager creates the component lazily under a lock.
 * Either onAttach overload builds the wrapper before the injection step, and the injected flag
 * limits that step to a single run.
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

import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment;

public abstract class PaymentErrorFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContextWrapper;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * It is volatile so that the double-checked creation in getComponentManager publishes a fully
     * built manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    public PaymentErrorFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check keeps two threads from each creating one.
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
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Hilt's getContext fix flag is recorded once, together with the wrapper; getContext
            // reads it to decide what to return after the host context is gone.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // With no host context this returns null, unless the fix is disabled; in that case the
        // wrapper built while attached is still returned.
        if (context == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run on one attach, and this flag keeps the injection step to
        // the first of them.
        if (this.injected) {
            return;
        }
        this.injected = true;
        Object injector = generatedComponent();
        PaymentErrorFragment fragment = (PaymentErrorFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through a clone bound to the component wrapper gives the fragment's views a
        // context that leads to its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public PaymentErrorFragmentBase(int i, boolean z) {
        super(i, z);
        // This enables saved-state handles, which view models that take a SavedStateHandle need.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContextWrapper;
        // A wrapper left from an earlier attach must belong to this activity; otherwise the check
        // throws, because the fragment must not be retained across activities.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        Object injector = generatedComponent();
        PaymentErrorFragment fragment = (PaymentErrorFragment) this;
        injector.getClass();
    }
}
