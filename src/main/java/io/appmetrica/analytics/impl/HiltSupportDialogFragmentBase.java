/*
 * Gives the support dialog its Hilt component, a fragment-bound context and a view-model factory
 * on top of BaseDialogFragment. The component manager is created on first request under a lock,
 * and the context wrapper on first attach. Either onAttach overload then runs the injection block
 * at most once per instance, guarded by injected.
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

import eu.syvirel.app.ui.support.SupportDialogFragment;

public abstract class HiltSupportDialogFragmentBase extends BaseDialogFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled at the same moment the wrapper is built.
     */
    public boolean hasContext;
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * All five arguments go to BaseDialogFragment unchanged; saved-state handles are enabled while
     * the lifecycle is still INITIALIZED.
     */
    public HiltSupportDialogFragmentBase(int contentLayoutId, int styleResId, boolean android66ComponentsArg, boolean android66ComponentsNoDimArg, boolean android66ComponentsDefaultBackgroundArg) {
        super(contentLayoutId, styleResId, android66ComponentsArg, android66ComponentsNoDimArg, android66ComponentsDefaultBackgroundArg);
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The fast path reads the volatile field without locking; the second test inside the lock
        // keeps racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when detached and the flag is false; with the flag true, a detached fragment
        // still gets the wrapper made at first attach.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory sits over the parent's default factory, and the arguments are
        // passed as a lambda, read whenever the wrapper calls it.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public void onAttach(Context context) {
        // Not final, so a subclass override must call super to keep the wrapper and injection.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types; getClass() throws if the component
            // is null.
            SupportDialogFragmentInjector injector = (SupportDialogFragmentInjector) generatedComponent();
            SupportDialogFragment fragment = (SupportDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists; later it throws if the wrapper's
        // activity differs from the one now attaching.
        Preconditions.checkArgument(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SupportDialogFragmentInjector injector = (SupportDialogFragmentInjector) generatedComponent();
            SupportDialogFragment fragment = (SupportDialogFragment) this;
            injector.getClass();
        }
    }
}
