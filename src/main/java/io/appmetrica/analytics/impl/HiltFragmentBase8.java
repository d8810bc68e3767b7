/*
 * Base class that joins a layout-backed fragment to a generated component. The component manager
 * is built lazily, once per instance. The fragment's context and layout inflater are wrapped so
 * that views see a fragment-scoped context. The first attach fetches the component and casts it,
 * together with this fragment, to the CarReviewAfterRentFragment types. Both onAttach overloads
 * share one guard flag and one context wrapper that lasts for the fragment's lifetime, so
 * attaching again to a different activity fails the argument check.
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

import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment;

public abstract class HiltFragmentBase8 extends LayoutFragment implements GeneratedComponentHolder {
    /**
     * This is the monitor for the double-checked creation in componentManager, and it is final so
     * every thread locks the same object.
     */
    public final Object componentLock;
    public ViewComponentManager$FragmentContextWrapper componentContext;
    /**
     * This flag is set only together with componentContext, so when it is true the wrapper already
     * exists and can be returned after detach.
     */
    public boolean injected;
    /**
     * Volatile so that the unlocked first read sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Limits the component fetch to one run per instance, whichever onAttach overload fires first.
     */
    public boolean injectedFlag;

    public HiltFragmentBase8(int contentLayoutId) {
        super(contentLayoutId);
        this.componentLock = new Object();
        this.injectedFlag = false;
    }

    @Override
    public final Object getComponent() {
        return componentManager().getComponent();
    }

    @Override // io.appmetrica.analytics.impl.GeneratedComponentHolder
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Builds the wrapper only on the first call, and later calls keep that first base context,
     * which the activity check in onAttach(Activity) compares against.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A null base context means the fragment is detached; this returns null unless the flag
        // asked for the old wrapper instead.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            // Only the component type, the fragment type and a non-null component are checked.
            CarReviewAfterRentFragmentInjector injector = (CarReviewAfterRentFragmentInjector) getComponent();
            CarReviewAfterRentFragment fragment = (CarReviewAfterRentFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper gives views inflated here the fragment-scoped
        // context instead of the inflater's own.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes when no wrapper exists yet or when the wrapper resolves to this same
        // activity; otherwise it fails with the given message.
        GeneralUtils.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injectedFlag) {
            injectedFlag = true;
            CarReviewAfterRentFragmentInjector injector = (CarReviewAfterRentFragmentInjector) getComponent();
            CarReviewAfterRentFragment fragment = (CarReviewAfterRentFragment) this;
            injector.getClass();
        }
    }
}
