/*
 * Gives a dialog fragment its component and a context bound to it. getComponentManager builds one
 * ComponentManager on first use, and ensureComponentContext wraps the base context once.
 * getContext, onGetLayoutInflater and the view-model factory hand those out. Both onAttach
 * overloads wrap the context first, then use the injected flag so the component step runs at most
 * once per instance.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog;

public abstract class PeriodSelectionDialogBase extends BaseDialogFragment implements GeneratedComponentHolder {
    public boolean hasBaseContext;
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * This flag is needed because onAttach(Context) calls super, which in turn calls the
     * onAttach(Activity) overload below. Without it, one attach would run the component step
     * twice.
     */
    public boolean injected = false;

    public PeriodSelectionDialogBase(
            int i1, int i2,
            boolean b1, boolean b2, boolean b3) {
        super(i1, i2, b1, b2, b3);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // This is double-checked locking: the volatile field lets later calls skip the lock, and
        // the inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context base = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
            // Records whether the getContext fix is disabled, which decides whether getContext
            // still answers after detach.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled, getContext returns null instead of a wrapper.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            // This cast throws unless the component implements PeriodSelectionInjector, and the
            // next one throws unless this instance is a PeriodSelectionDialog.
            PeriodSelectionInjector sr = ((PeriodSelectionInjector) generatedComponent());
            PeriodSelectionDialog fragment = ((PeriodSelectionDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        ViewComponentManager.FragmentContextWrapper componentContext =
                (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superInflater, this);
        return superInflater.cloneInContext(componentContext);
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Attaching to a second activity while the wrapper still points at the first throws
        // IllegalStateException.
        Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" +
                        " should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            PeriodSelectionInjector sr = ((PeriodSelectionInjector) generatedComponent());
            PeriodSelectionDialog fragment = ((PeriodSelectionDialog) this);
        }
    }
}
