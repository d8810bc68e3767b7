/*
 * Dialog fragment base that gives the fragment a Hilt-wrapped context and a lazily built component
 * manager, then fetches the generated component on first attach. Both onAttach overloads call
 * ensureContextWrapper before that step, and they share the injected flag, so the component lookup
 * runs once per instance whichever overload the platform calls. Inflaters from onGetLayoutInflater
 * are cloned into a fresh wrapper around themselves.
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

import eu.syvirel.app.ui.main.rent.prepare.dialog.UploadDefectsErrorDialogFragment;

public abstract class HiltUploadDefectsFragmentBase extends BaseDialogFragment implements GeneratedComponentHolder {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * Set when the wrapper is first built; when true, getContext keeps returning the wrapper even
     * after the base fragment context becomes null.
     */
    public boolean hasParentContext;
    /**
     * Volatile so the unsynchronized first check in componentManager sees a fully published
     * instance.
     */
    public volatile ComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltUploadDefectsFragmentBase(int i2, int i3, boolean z, boolean z2, boolean z3) {
        super(i2, i3, z, z2, z3);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads that both passed the outer check from building two managers.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper; later calls reuse it even if the base context
        // has changed.
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(
                    super.getContext(),
                    this);
            this.hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached (base context null) this returns null, unless hasParentContext was set
        // true when the wrapper was built.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            UploadDefectsComponent component = (UploadDefectsComponent) generatedComponent();
            UploadDefectsErrorDialogFragment fragment = (UploadDefectsErrorDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = componentContext;
        // Rejects reattaching to a different activity than the one the existing wrapper resolves
        // to; on a first attach componentContext is still null and the check passes.
        GeneralUtils.checkArgument(
                viewComponentManager$FragmentContextWrapper == null
                        || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            UploadDefectsComponent component = (UploadDefectsComponent) generatedComponent();
            UploadDefectsErrorDialogFragment fragment = (UploadDefectsErrorDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on every call instead of reusing
        // componentContext.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(
                onGetLayoutInflater,
                this));
    }
}
