/*
 * Base for DeleteConfirmationDialogFragment that connects the dialog to Hilt. It lazily creates
 * one component manager per instance and replaces the context with a wrapper. It routes view
 * models through Hilt's factory and, on the first attach, fetches the entry point and checks the
 * fragment type. The wrapper is built on attach and is what getContext and the cloned layout
 * inflater hand out afterwards.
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

import eu.syvirel.app.ui.paymentmethods.dialog.DeleteConfirmationDialogFragment;

public abstract class DeleteConfirmationDialogFragmentBase extends BaseDialogFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds whether Hilt's fragment getContext fix is disabled; when true, getContext still
     * returns the wrapper after the base context is gone.
     */
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DeleteConfirmationDialogFragmentBase(int bindingId, int contentLayoutId, boolean canShowFullScreen, boolean useHasOptionsMenu, boolean useKeylevel) {
        super(bindingId, contentLayoutId, canShowFullScreen, useHasOptionsMenu, useKeylevel);
        // Saved-state handles must be enabled while the lifecycle is still at its start, so the
        // call is made during construction.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: once the volatile field is set, callers skip the lock.
        // Rechecking inside the lock keeps concurrent first calls from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    public final void initializeContextWrapper() {
        // The wrapper is created once and then reused for the life of the instance.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        boolean hasBaseContext = super.getContext() != null;
        // With no base context and the flag false, as before attach, getContext returns null
        // instead of a wrapper.
        if (hasBaseContext || contextInjected) {
            initializeContextWrapper();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory goes through Hilt's fragment factory, and the fragment's arguments
        // are then added as saved-state extras.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // inject only once
        initializeContextWrapper();
        // This flag is shared with the other onAttach overload, so the entry point is fetched at
        // most once per instance.
        if (!injected) {
            injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
            // nothing to inject: only the entry point and the fragment type are checked
            DeleteConfirmationDialogFragment fragment = (DeleteConfirmationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated for this dialog see a Hilt context wrapper built around
        // the inflater.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Make sure any Context coming from onAttach multiple times is always the same
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper tied to a different activity means the instance was reattached elsewhere;
        // checkArgument then throws IllegalArgumentException.
        Preconditions.checkArgument(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            HiltEntryPoint entryPoint = (HiltEntryPoint) generatedComponent();
            // nothing to inject: only the entry point and the fragment type are checked
            DeleteConfirmationDialogFragment fragment = (DeleteConfirmationDialogFragment) this;
            entryPoint.getClass();
        }
    }
}
