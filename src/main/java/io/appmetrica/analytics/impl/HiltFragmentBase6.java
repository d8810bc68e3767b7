/*
 * Supplies Hilt wiring for a fragment base: a lazily built component manager, a context wrapper
 * returned from getContext, a Hilt view-model factory and one-time injection on attach. Both
 * onAttach overloads build the wrapper and share the injected flag, so injection runs only once
 * whichever overload is called. The layout inflater is cloned onto a fragment-bound wrapper.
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

import eu.syvirel.app.ui.hde.HDEChatFragment;

public abstract class HiltFragmentBase6 extends StatusBarFragment implements GeneratedComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextWrapperReady;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFragmentBase6(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check keeps two threads from each creating a manager.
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
        // The wrapper is built only once; later calls, including the one made from getContext,
        // reuse the first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment has no base context and the fix flag is false;
        // otherwise it creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply view models, keeping the default
        // factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to implement HdeChatFragmentInjector and
            // the concrete fragment to be HDEChatFragment; getClass throws at once if the
            // component is null.
            HdeChatFragmentInjector injector = (HdeChatFragmentInjector) generatedComponent();
            HDEChatFragment hDEChatFragment = (HDEChatFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a wrapper tied to this fragment rather than the
        // plain inflater context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    public HiltFragmentBase6(int i, boolean z) {
        super(i, z);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // A repeated attach passes only when the existing wrapper resolves to the same activity,
        // which rejects a fragment reattached to a different one.
        GeneralUtils.checkArgument(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            HdeChatFragmentInjector injector = (HdeChatFragmentInjector) generatedComponent();
            HDEChatFragment hDEChatFragment = (HDEChatFragment) this;
            injector.getClass();
        }
    }
}
