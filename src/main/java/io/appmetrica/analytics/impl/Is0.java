/*
 * Connects a bottom-sheet dialog fragment to Hilt dependency injection. A component manager (gj0)
 * is created lazily with double-checked locking. The host Context is wrapped in a
 * FragmentContextWrapper so that getContext() and layout inflation see a fragment-aware context.
 * getContext(), both onAttach overloads and inject() share that wrapper, which is built at most
 * once. The injected flag lets the injection step run only on the first attach.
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
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.streamcapture.dialog.PhotosLimitReachedDialogFragment;

public abstract class Is0 extends AppBottomSheetDialogFragment implements Al0 {
    /**
     * Built by inject(). It is returned from getContext(), and onAttach(Activity) compares it with
     * the new activity.
     */
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Set from the get-context-fix check when the wrapper is built. When true, getContext() keeps
     * returning the wrapper after super.getContext() has become null.
     */
    public boolean contextWrapperInjected;
    /**
     * volatile so the unlocked null check in y1() sees a fully constructed manager.
     */
    public volatile gj0 componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the injection block runs once per instance.
     */
    public boolean injected = false;

    public Is0(int first, int second, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        super(first, second, firstFlag, secondFlag, thirdFlag);
    }

    @Override
    public final Object B0() {
        // Delegates to the component manager, which y1() creates on the first call.
        return y1().B0();
    }

    @Override
    public final gj0 y1() {
        // Lazily creates the component manager, guarded by a lock
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                // Second check under the lock, because another thread may have created the manager
                // between the first check and taking the lock.
                if (this.componentManager == null) {
                    this.componentManager = new gj0(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // The flag is computed only here, so it reflects the context present when the wrapper
            // was first built.
            this.contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless the fix flag recorded earlier is
        // true. In that case inject() does nothing and the existing wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperInjected) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // getClass() only makes a null component fail fast. The cast to
            // PhotosLimitReachedDialogFragment throws ClassCastException for any other subclass.
            S61 component = (S61) B0();
            PhotosLimitReachedDialogFragment fragment = (PhotosLimitReachedDialogFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's own context in a fresh wrapper, so views inflated for
        // this fragment get the fragment-aware context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws if a fragment that already has a wrapper is attached to a different activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            S61 component = (S61) B0();
            PhotosLimitReachedDialogFragment fragment = (PhotosLimitReachedDialogFragment) this;
            component.getClass();
        }
    }
}
