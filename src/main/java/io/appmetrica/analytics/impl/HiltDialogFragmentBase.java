/*
 * Base for a dialog fragment taking part in Hilt. It lazily creates one ComponentManager, wraps
 * the fragment's context in a FragmentContextWrapper, and runs a one-time entry-point step on
 * first attach. Both onAttach overloads share the injected flag, so whichever runs first does the
 * step. The wrapper is built once, and getContext and the view model factory go through the Hilt
 * helpers.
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

import eu.syvirel.app.ui.editemail.EmailDuplicationDialogFragment;

public abstract class HiltDialogFragmentBase extends BaseDialogFragment
        implements GeneratedComponentHolder {

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager fully built by
     * another thread.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltDialogFragmentBase(int primaryValue, int secondaryValue, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag) {
        super(primaryValue, secondaryValue, primaryFlag, secondaryFlag, tertiaryFlag);
    }

    @Override
    public final Object generatedComponent() {

        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Copied from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasParentContext;

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // nothing is injected here; only the component and fragment types are checked
            EditEmailEntryPoint entryPoint = (EditEmailEntryPoint) generatedComponent();
            EmailDuplicationDialogFragment fragment = (EmailDuplicationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the wrapper keeps the first
        // context and would still resolve to the old activity.
        GeneralUtils.checkArgument(
                contextWrapper == null
                    || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // nothing is injected here; only the component and fragment types are checked
            EditEmailEntryPoint entryPoint = (EditEmailEntryPoint) generatedComponent();
            EmailDuplicationDialogFragment fragment = (EmailDuplicationDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call around the inflater, so views inflated from it
        // resolve their context through this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // This check runs before ensureContextWrapper so no wrapper is built around a null base
        // context. If hasParentContext is false and the base context is null, null is returned
        // even though a wrapper exists.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
