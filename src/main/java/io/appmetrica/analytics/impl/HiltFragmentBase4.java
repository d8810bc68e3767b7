/*
 * Base dialog fragment that supplies a Hilt component to its subclass. It lazily creates one
 * ComponentManager and wraps the fragment's context so views and layout inflation see the
 * component. Whichever onAttach overload runs first builds the wrapper and performs the one-time
 * injection step. The injected flag keeps the other overload from repeating it. getContext returns
 * null while there is no base context, unless the wrapper was built with the ready flag set; in
 * that case the wrapper is still returned.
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
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import eu.syvirel.app.ui.streamcapture.dialog.DeletePhotosConfirmationDialogFragment;

public abstract class HiltFragmentBase4 extends BaseDialogFragment implements GeneratedComponentHolder {
    /**
     * Built once, on the first attach or getContext call, and reused after that.
     */
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean componentContextReady;
    /**
     * Declared volatile so the double-checked creation in getComponentManager publishes a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so each instance runs the injection step at most once.
     */
    public boolean injected = false;

    public HiltFragmentBase4(int resId, int themeId, boolean r, boolean s, boolean t) {
        super(resId, themeId, r, s, t);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The unlocked read keeps later calls lock-free, and the second check inside the lock
        // stops two threads from each creating a manager.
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
        // The wrapper is never rebuilt, so it keeps the base context seen at its first creation.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null and null is returned, unless an earlier
        // wrapper creation set the ready flag.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superMethodResult = super.getDefaultViewModelProviderFactory();
        // Passes the superclass factory to Hilt's fragment factory so the two are combined.
        return DefaultViewModelFactories.getFragmentFactory(this, superMethodResult);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // The flag is set before the casts, so if one throws, a later attach does not retry.
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            DeletePhotosDialogInjector injector = (DeletePhotosDialogInjector) generatedComponent();
            DeletePhotosConfirmationDialogFragment fragment = (DeletePhotosConfirmationDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each cloned inflater gets a new wrapper around the inflater and this fragment, so views
        // it inflates can reach the fragment's component.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must resolve to this same activity, because it is never rebuilt for
        // a new one; otherwise the check fails with the message given.
        GeneralUtils.checkArgument(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // No members are injected; only the component and fragment types are checked.
            DeletePhotosDialogInjector injector = (DeletePhotosDialogInjector) generatedComponent();
            DeletePhotosConfirmationDialogFragment fragment = (DeletePhotosConfirmationDialogFragment) this;
            injector.getClass();
        }
    }
}
