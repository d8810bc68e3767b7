/*
 * Joins the bank-card entry fragment to the Hilt runtime. Its context, layout inflater and attach
 * calls all go through ensureContextWrapper, which wraps the host context once and keeps the
 * wrapper in componentContext. The component manager is built lazily under a lock and hands out
 * the fragment component, which onAttach casts to AddBankCardComponent. The default view-model
 * factory is Hilt's fragment factory, passed with the fragment's arguments to
 * withSavedStateExtras.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import eu.syvirel.app.ui.addbankcard.AddBankCardFragment;

public abstract class AddBankCardFragmentBase extends BaseFragment implements GeneratedComponentHolder {

    /**
     * Null until the first ensureContextWrapper call, then kept; onAttach(Activity) checks its
     * activity against the new one.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set once, together with the wrapper; when true, getContext still returns the wrapper after
     * the host context becomes null.
     */
    public boolean hasParentContext;
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup runs once even when both are
     * called.
     */
    public boolean injected = false;

    public AddBankCardFragmentBase(int i2) {
        super(i2);
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both saw null from each building a manager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // super.getContext is used because this class overrides getContext, and that override
            // calls ensureContextWrapper; calling it here would recurse.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
                    super.getContext(),
                    this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when hasParentContext is false, there is no context to
        // wrap, so null is returned instead of a wrapper.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Below STARTED, saved-state handle support is enabled again before the factory is built;
        // from STARTED on this step is skipped.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
        }
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the fragment component lacks
            // AddBankCardComponent or the subclass is not AddBankCardFragment.
            AddBankCardComponent component = (AddBankCardComponent) generatedComponent();
            AddBankCardFragment fragment = (AddBankCardFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = componentContext;
        // The check passes on the first attach, when there is no wrapper yet, or when the
        // wrapper's activity is this same activity; a fragment reattached to a new activity gets
        // IllegalArgumentException.
        dagger.hilt.internal.Preconditions.checkArgument(
                viewComponentManager$FragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AddBankCardComponent component = (AddBankCardComponent) generatedComponent();
            AddBankCardFragment fragment = (AddBankCardFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a component-aware wrapper of the inflater's own
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
                onGetLayoutInflater,
                this));
    }

    public AddBankCardFragmentBase(int i2, boolean z) {
        // The app's base fragment takes no flag.
        super(i2);
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }
}
