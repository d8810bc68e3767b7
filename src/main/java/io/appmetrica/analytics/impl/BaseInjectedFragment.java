/*
 * Base dialog fragment that sets up Hilt-style dependency injection: it lazily creates one shared
 * ComponentManager, wraps the host context in a FragmentContextWrapper, and runs injection once on
 * the first attach. Both onAttach overloads call ensureContextWrapper before reading the
 * component, so getContext and the cloned LayoutInflater expose the wrapped context rather than
 * the raw host. The state shared between these calls is contextWrapper, needsContextWrapper,
 * componentManager and the one-shot injected flag.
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

import eu.syvirel.app.ui.main.rent.refill.ingasstation.FinishRefillDialogFragment;

public abstract class BaseInjectedFragment extends BaseDialogFragment implements GeneratedComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean needsContextWrapper;
    /**
     * Volatile so that the unlocked first null check in getComponentManager sees a fully built
     * manager published by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectedFragment(int layoutId, int titleId, boolean cancelable, boolean expanded, boolean draggable) {
        super(layoutId, titleId, cancelable, expanded, draggable);
    }

    @Override
    public final Object getGeneratedComponent() {
        return getComponentManager().getGeneratedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: the outer check avoids taking the lock once a manager exists,
        // and the inner check stops two threads that both passed the outer check from creating two
        // managers.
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
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            // Captured once together with the wrapper. When true, getContext keeps returning the
            // wrapper even after the host context has become null.
            this.needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is off. Otherwise it builds
        // the wrapper if needed and returns it.
        if (super.getContext() == null && !this.needsContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory the default factory, so view models are created through
        // the injected component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag makes injection happen at most once, even when both onAttach overloads run for
        // the same attach.
        if (!this.injected) {
            this.injected = true;
            FinishRefillDialogFragmentInjector injector = (FinishRefillDialogFragmentInjector) getGeneratedComponent();
            FinishRefillDialogFragment fragment = (FinishRefillDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a fresh wrapper so that views inflated by this fragment
        // receive the wrapped context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // If a wrapper already exists, its activity must be the one now attaching. The message
        // shows that attaching again to a different activity is rejected.
        AndroidDeferredManager.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FinishRefillDialogFragmentInjector injector = (FinishRefillDialogFragmentInjector) getGeneratedComponent();
            FinishRefillDialogFragment fragment = (FinishRefillDialogFragment) this;
            injector.getClass();
        }
    }
}
