/*
 * Wraps a fragment's context and layout inflater through FragmentComponentManager, and builds its
 * default view-model factory from DefaultViewModelFactories plus its arguments. The component
 * manager is created lazily under componentLock. initContextWrapper, called from getContext and
 * from both onAttach overloads, builds the wrapper at most once from the superclass context and
 * records the FragmentGetContextFix flag. Field initializers set the lock and the injected flag,
 * so both constructors share them.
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

import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;

public abstract class HiltStreamCaptureFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    public volatile ComponentManager componentManager;
    /**
     * This is initialized at declaration, so it exists whichever constructor runs and before any
     * call to getComponentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltStreamCaptureFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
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
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the superclass context at the moment the wrapper is built;
            // later calls leave it unchanged because contextWrapper is no longer null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // When set, getContext() keeps returning the wrapper after the fragment is detached.
    public boolean disableGetContextFix;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    @Override
    public final Context getContext() {
        // With no superclass context and the flag false, this answers null rather than building a
        // wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // getArguments is passed as a method reference rather than a value, so the arguments are
        // read whenever withSavedStateExtras calls it.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag makes this block run on the first attach only; the cast fails if the instance
        // is not a StreamCaptureFragment.
        if (!injected) {
            injected = true;
            // The injector has no members to inject into the fragment.
            StreamCaptureFragment fragment = (StreamCaptureFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public HiltStreamCaptureFragmentBase(int contentLayoutId, boolean flag) {super(contentLayoutId, flag); SavedStateHandleSupport.enableSavedStateHandles(this);}


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The field is copied before initContextWrapper, so the check sees the wrapper from a
        // previous attach, or null on the first one.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            StreamCaptureFragment fragment = (StreamCaptureFragment) this;
        }
    }


}
