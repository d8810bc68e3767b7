/*
 * Base fragment that wires in Hilt dependency injection. y1() lazily makes one gj0 component
 * manager under the A0 lock, and B0() asks it for the component. Both onAttach overloads create
 * the context wrapper x0 through c2() and run the injection step once, guarded by B0. getContext
 * and onGetLayoutInflater hand out Hilt context wrappers, so views and view models reach this
 * fragment's component.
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

import eu.syvirel.app.ui.main.deeplink.DeepLinkFragment;

public abstract class Jr0 extends tD implements Al0
{
    public ViewComponentManager$FragmentContextWrapper x0;
    public volatile gj0 z0;
    public final Object A0;
    /**
     * Set by c2() from FragmentGetContextFix. When true, getContext keeps returning the wrapper
     * even after the fragment's own context is gone.
     */
    public boolean y0;
    /**
     * Makes the injection step in onAttach run once per instance, across both overloads and
     * repeated attaches.
     */
    public boolean B0;
    
    public Jr0(final int layoutId) {
        super(layoutId);
        this.A0 = new Object();
        this.B0 = false;
    }
    
    public Jr0(final int layoutId, final boolean flag) {
        super(layoutId, flag);
        this.A0 = new Object();
        this.B0 = false;
    }
    
    @Override
    public final Object B0() {
        return this.y1().B0();
    }
    
    @Override
    public final gj0 y1() {
        // Double-checked locking on the volatile field; the second check inside the lock stops two
        // threads from both creating a manager.
        if (this.z0 == null) {
            final Object lock = this.A0;
            synchronized (lock) {
                if (this.z0 == null) {
                    this.z0 = new gj0(this);
                }
            }
        }
        return this.z0;
    }
    
    public final void c2() {
        // x0 and y0 are set only on the first call, so the wrapper keeps the first context it saw.
        if (this.x0 == null) {
            this.x0 = new ViewComponentManager$FragmentContextWrapper((Context)super.getContext(), this);
            this.y0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // Returns null before attach or after detach, unless the flag y0 is set.
        if (super.getContext() == null && !this.y0) {
            return null;
        }
        this.c2();
        return (Context)this.x0;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default one so that injected view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.c2();
        if (!this.B0) {
            this.B0 = true;
            final DeepLinkFragmentInjector component = (DeepLinkFragmentInjector)this.B0();
            final DeepLinkFragment fragment = (DeepLinkFragment)this;
            component.getClass();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper gives inflated views a context tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext((Context)new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager$FragmentContextWrapper contextWrapper = this.x0;
        boolean sameContext = true;
        if (contextWrapper != null) {
            // A stored wrapper whose activity differs from the new one means the fragment was kept
            // across activities, which checkState rejects with IllegalStateException.
            if (FragmentComponentManager.findActivity(contextWrapper) != activity) {
                sameContext = false;
            }
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.c2();
        if (!this.B0) {
            this.B0 = true;
            final DeepLinkFragmentInjector component = (DeepLinkFragmentInjector)this.B0();
            final DeepLinkFragment fragment = (DeepLinkFragment)this;
            component.getClass();
        }
    }
}
