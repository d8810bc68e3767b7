/*
 * Base class for a Hilt dialog fragment. It lazily creates one component manager, wraps the host
 * context so that views and view models see Hilt's wrapped context, and runs its injection step on
 * attach. Both onAttach overloads build the context wrapper before calling inject. getContext,
 * onGetLayoutInflater and the view-model factory all go through that wrapper or through Hilt's
 * defaults. inject casts this to EFuelCardInfoDialogFragment, so an attached subclass of any other
 * type throws ClassCastException.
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

import eu.syvirel.app.ui.main.rent.prepare.EFuelCardInfoDialogFragment;

public abstract class BaseHiltFragment3 extends BaseDialogFragment implements GeneratedComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean fragmentInjected = false;

    public BaseHiltFragment3(int layoutId, int themeId, boolean isCancelable, boolean isFullscreen, boolean isDraggable) {
        super(layoutId, themeId, isCancelable, isFullscreen, isDraggable);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make concurrent first callers
        // share one ComponentManager instead of each creating its own.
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
        // Only the first call creates the wrapper, and later calls keep it, so the wrapper stays
        // tied to the context of the first attach.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless the flag set in
        // initContextWrapper is true. Once that flag is set and the wrapper exists, the existing
        // wrapper keeps being returned even when the fragment has no host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void inject() {
        // The flag limits this step to one run, even though both onAttach overloads call it.
        if (!fragmentInjected) {
            fragmentInjected = true;
            EFuelCardInfoInjector fragmentDefaultInjectComponentBuilder = ((EFuelCardInfoInjector) generatedComponent());
            EFuelCardInfoDialogFragment injectableFragment = (EFuelCardInfoDialogFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a fragment context wrapper makes every view inflated through
        // it see the fragment's wrapped context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper built on the first attach is never replaced, so a later attach must belong
        // to the same activity; otherwise checkArgument rejects it.
        GeneralUtils.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
