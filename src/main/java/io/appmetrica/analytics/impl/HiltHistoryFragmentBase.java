/*
 * Hilt-style base for a status-bar fragment. It lazily builds one component manager per instance,
 * hands out a context wrapper bound to the fragment in place of the host context, and supplies the
 * Hilt view-model factory. Attach comes first: either onAttach overload builds the wrapper through
 * initContext and resolves the generated component once, guarded by injected. After that,
 * getContext and onGetLayoutInflater return contexts wrapped around this fragment.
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

public abstract class HiltHistoryFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set once, when the wrapper is built. It is the only thing that lets getContext return the
     * wrapper while super.getContext() is null.
     */
    public boolean hasActivityContext;

    public HiltHistoryFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    public HiltHistoryFragmentBase(int contentLayoutId, boolean retainInstance) {
        super(contentLayoutId, retainInstance);
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: once the volatile field is set, the read skips the lock. The
        // second check under the lock keeps two racing threads from building two managers.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void initContext() {
        if(this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context the wrapper was just built from. Neither value is
            // recomputed, because the null check above skips this block afterwards.
            this.hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, both the base context and the flag are empty, so this returns
        // null instead of wrapping null. After detach, it returns null only if the flag stayed
        // false.
        if(super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getArguments is passed as a bound method reference, so the arguments are read whenever
        // it is invoked, not when the factory is built.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // In AndroidX, super.onAttach(Context) calls onAttach(Activity) when the host is an
        // activity. This guard keeps the component lookup to one run per instance.
        if(!this.injected) {
            this.injected = true;
            // getClass only forces the component to be resolved and throws NullPointerException if
            // it is null; nothing is injected here.
            this.generatedComponent().getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // A first attach passes because no wrapper exists yet. A later attach passes only if the
        // wrapper's activity is this same one; otherwise checkArgument throws
        // IllegalArgumentException.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        if(!this.injected) {
            this.injected = true;
            this.generatedComponent().getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a wrapper built around the inflater, so views inflated with it
        // get a fragment-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
