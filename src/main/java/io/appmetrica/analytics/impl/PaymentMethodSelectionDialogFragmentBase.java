/*
 * Hilt base for PaymentMethodSelectionDialogFragment, built the same way as the payment error
 * screen's base. It keeps a lazily created component manager and a component-bound context
 * wrapper, which getContext returns and the layout inflater uses. The injection step runs through
 * the generated injector on the first onAttach. There the component is cast to
 * PaymentMethodSelectionDialogFragment_GeneratedInjector, so a component of another type fails
 * with ClassCastException at attach.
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

import eu.syvirel.app.ui.paymentmethodselection.PaymentMethodSelectionDialogFragment;

public abstract class PaymentMethodSelectionDialogFragmentBase extends BaseDialogFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInitialized;
    /**
     * It is volatile for the double-checked creation in getComponentManager, so another thread
     * sees either null or the finished manager.
     */
    public volatile ComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PaymentMethodSelectionDialogFragmentBase(int i, int i2, boolean z, boolean z2, boolean z3) {
        super(i, i2, z, z2, z3);
        // Saved-state handles are enabled in the constructor, before any view model is made, so
        // this fragment's view models can take a SavedStateHandle.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The first check avoids the lock once the manager exists; the second, under the lock,
        // keeps concurrent callers from creating two.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            Context context2 = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context2, this);
            // The flag is read once, when the wrapper is built; if Hilt's getContext fix is
            // disabled, getContext keeps returning the wrapper after the host context is gone.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, after detach super.getContext() is null: with the flag false this returns
        // null, and with it true it returns the wrapper.
        if (super.getContext() != null || contextInitialized) {
            initializeContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, and withSavedStateExtras is also given
        // the fragment's arguments through getArguments.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Either onAttach overload may run first, and the flag lets only that first one run the
        // injection step.
        if (!injected) {
            injected = true;
            PaymentMethodSelectionDialogFragment_GeneratedInjector injector =
                    (PaymentMethodSelectionDialogFragment_GeneratedInjector) generatedComponent();
            PaymentMethodSelectionDialogFragment fragment = (PaymentMethodSelectionDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this dialog get the component-bound context instead of the plain host
        // context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // On a repeated attach, the wrapper built earlier must lead to the same activity; a
        // different one means the fragment was retained, and the check throws.
        dagger.hilt.internal.Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            PaymentMethodSelectionDialogFragment_GeneratedInjector injector =
                    (PaymentMethodSelectionDialogFragment_GeneratedInjector) generatedComponent();
            PaymentMethodSelectionDialogFragment fragment = (PaymentMethodSelectionDialogFragment) this;
            injector.getClass();
        }
    }
}
