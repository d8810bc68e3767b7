/*
 * Gives the stories fragment its Hilt component, a fragment-bound context and a view-model
 * factory. The component manager is built lazily under a lock. Both onAttach overloads build the
 * context wrapper once and run a one-time injection block. getContext() and onGetLayoutInflater()
 * then hand out wrappers tied to this fragment.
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

import eu.syvirel.app.ui.stories.StoriesFragment;

public abstract class HiltStoriesFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    /**
     * Volatile so a manager created inside the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds isFragmentGetContextFixDisabled for the first attached context; injectionDone is what
     * tracks injection.
     */
    public boolean injected;
    public boolean injectionDone = false;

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

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and the flag is set together with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment gives null while the flag is false; with it true, the wrapper built
        // at attach is still returned after detach.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // enableSavedStateHandles accepts only INITIALIZED or CREATED, so the call is skipped from
        // STARTED on.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
        }
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
        // activity, so that overload usually sets the wrapper and injectionDone first.
        super.onAttach(context);
        initContextWrapper();
        // Injection runs only once per fragment instance
        if (!this.injectionDone) {
            this.injectionDone = true;
            // The casts throw ClassCastException on an unexpected type, and getClass() throws on a
            // null component.
            StoriesComponent component = (StoriesComponent) generatedComponent();
            StoriesFragment fragment = (StoriesFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public HiltStoriesFragmentBase(int i) {
        super(i);
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // On a repeat attach the existing wrapper must belong to the same activity, else this
        // throws; on first attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkArgument(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            StoriesComponent component = (StoriesComponent) generatedComponent();
            StoriesFragment fragment = (StoriesFragment) this;
            component.getClass();
        }
    }

    public HiltStoriesFragmentBase(int i, boolean z) {
        super(i, z);
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }
}
