/*
 * Base dialog fragment for Hilt-style injection. A component manager is created lazily and then
 * shared, and the host context is wrapped once so that lookups through the fragment's context
 * reach its component. Injection is triggered on the first attach. Both onAttach overloads follow
 * the same order: call super, build the wrapper, then inject once guarded by injectionDone. The
 * activity overload also checks that a repeat attach comes from the same activity. The view model
 * factory and the layout inflater both pass through Hilt helpers so they resolve against this
 * fragment.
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

import eu.syvirel.app.ui.main.car.locationcorrectionbanner.LocationCorrectionBannerBottomSheetDialog;

public abstract class InjectableDialogFragment extends BaseDialogFragment implements GeneratedComponentHolder {
    /**
     * Volatile, so the unlocked null check in componentManager sees an instance fully built under
     * componentLock.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled when the wrapper is first built; getContext uses it
     * to decide whether to answer when the base context is null.
     */
    public boolean injected;
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once, and later calls keep the first wrapper and flag. Callers
        // invoke it after super.onAttach so that super.getContext() returns the attached context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null like an unattached fragment;
        // otherwise it returns the wrapper, building it on first use.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection runs only once per fragment instance
        if (!this.injectionDone) {
            this.injectionDone = true;
            LocationCorrectionBannerComponent component = (LocationCorrectionBannerComponent) generatedComponent();
            LocationCorrectionBannerBottomSheetDialog dialog = (LocationCorrectionBannerBottomSheetDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the freshly cloned inflater's context in a new wrapper, separate from
        // contextWrapper, so views inflated through it resolve against this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public InjectableDialogFragment(int i, int i2, boolean z, boolean z2, boolean z3) {
        super(i, i2, z, z2, z3);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The check passes on the first attach, when there is no wrapper yet, or when the existing
        // wrapper's activity is the one now attaching.
        GeneralUtils.checkArgument(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            LocationCorrectionBannerComponent component = (LocationCorrectionBannerComponent) generatedComponent();
            LocationCorrectionBannerBottomSheetDialog dialog = (LocationCorrectionBannerBottomSheetDialog) this;
            component.getClass();
        }
    }
}
