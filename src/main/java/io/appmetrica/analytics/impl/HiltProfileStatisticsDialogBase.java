/*
 * Joins the profile-statistics dialog to the Hilt runtime. A component manager made on first use
 * gives the component, and a wrapper around the host context is what getContext returns and the
 * inflater uses. View models come from Hilt's fragment factory, with the dialog's arguments as
 * saved-state extras. Saved-state handles are switched on in the constructor, and both onAttach
 * overloads build the wrapper and cast the component once, marked by injected.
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

import eu.syvirel.app.ui.profile.statistics.ProfileStatisticsDialogFragment;

public abstract class HiltProfileStatisticsDialogBase extends BaseDialogFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * It is volatile, and null is checked a second time under componentLock, so only one manager
     * is created even if two threads arrive first together.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * The five values pass unchanged to BaseDialogFragment, and the lock exists before any
     * getComponentManager call can need it.
     */
    public HiltProfileStatisticsDialogBase(int i, int i1, boolean b, boolean b1, boolean b2) {
        super(i, i1, b, b1, b2);
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is true only when the get-context fix is disabled; getContext then
            // keeps returning the wrapper after the base context goes null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, with no base context and the fix on, null is returned and no
        // wrapper is built.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, and the arguments getter goes along to
        // withSavedStateExtras.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeContextWrapper();
        // onAttach(Context) normally runs onAttach(Activity) within its super call, so injected
        // keeps the casts below to one pass. Either cast throws ClassCastException if the
        // component or this object is of another type.
        if (!this.injected) {
            this.injected = true;
            final ProfileStatisticsDialogFragmentInjector injector = (ProfileStatisticsDialogFragmentInjector) this.generatedComponent();
            final ProfileStatisticsDialogFragment profileStatisticsDialogFragment = (ProfileStatisticsDialogFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog get a wrapper of the inflater's context, so they resolve
        // against this dialog's Hilt components.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, (this)));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper;
        final Context context = contextWrapper = this.contextWrapper;
        // This passes on the first attach, when there is no wrapper yet, or when the wrapper's
        // activity is this one; a different host activity makes it throw.
        dagger.hilt.internal.Preconditions.checkArgument(context == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            final ProfileStatisticsDialogFragmentInjector injector = (ProfileStatisticsDialogFragmentInjector) this.generatedComponent();
            final ProfileStatisticsDialogFragment profileStatisticsDialogFragment = (ProfileStatisticsDialogFragment) this;
        }
    }
}
