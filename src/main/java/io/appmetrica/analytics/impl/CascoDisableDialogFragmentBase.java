/*
 * Provides Hilt support for the dialog subclass that onAttach casts to: a lazily built component
 * manager, a wrapped context and a view-model factory. Either onAttach overload first builds the
 * context wrapper through c2(), then runs the component step that F0 limits to one run. Both
 * getContext() and the layout inflater hand out Hilt wrapper contexts, so code that asks this
 * fragment for a context gets the wrapped one.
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
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.casco.CascoDisableDialogFragment;

/**
 * Hilt base for {@link CascoDisableDialogFragment}: holds the fragment component manager and wraps
 * the fragment's context.
 */
public abstract class CascoDisableDialogFragmentBase extends AppBottomSheetDialogFragment implements Al0, GeneratedComponentManager<Object> {
    /**
     * Created once by c2() from the base context; null until first attach.
     */
    public ViewComponentManager.FragmentContextWrapper B0;

    /**
     * Set from FragmentGetContextFix in c2(); getContext() reads it when the base context is null.
     */
    public boolean C0;

    /**
     * Built lazily by y1() under the lock held in E0. It is volatile so another thread sees a
     * fully built manager.
     */
    public volatile gj0 D0;

    public final Object E0;

    /**
     * Becomes true after the first component step, so a call to the other onAttach overload skips
     * it.
     */
    public boolean F0;

    public CascoDisableDialogFragmentBase(int first, int second, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        super(first, second, firstFlag, secondFlag, thirdFlag);
        // Enabled in the constructor, before the fragment is created, so its view models can take
        // a SavedStateHandle.
        SavedStateHandleSupport.enableSavedStateHandles(this);
        this.E0 = new Object();
        this.F0 = false;
    }

    @Override
    public final Object generatedComponent() {
      return B0();
    }

    @Override
    public final Object B0() {
        return this.y1().B0();
    }

    @Override
    public final gj0 y1() {
        // The unlocked check skips the lock once the manager exists; the locked check stops two
        // threads from each building one.
        if (this.D0 == null) {
            synchronized (this.E0) {
                if (this.D0 == null) {
                    this.D0 = new gj0(this);
                }
            }
        }
        return this.D0;
    }

    public final void c2() {
        if (this.B0 == null) {
            this.B0 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.C0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper while a base context exists, or after detach if C0 is true;
        // otherwise returns null.
        if ((super.getContext() != null) || (this.C0)) {
            this.c2();
            return this.B0;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory, wrapped by withSavedStateExtras, which reads the arguments
        // through getArguments when called.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.c2();
        if (!this.F0) {
            this.F0 = true;
            final Object component = this.B0();
            final CascoDisableDialogFragment fragment = (CascoDisableDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt wrapper context, so views it inflates can reach this
        // fragment's components.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.B0;
        // Throws IllegalStateException if the existing wrapper belongs to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.c2();
        if (!this.F0) {
            this.F0 = true;
            final Object component = this.B0();
            final CascoDisableDialogFragment fragment = (CascoDisableDialogFragment) this;
            component.getClass();
        }
    }
}
