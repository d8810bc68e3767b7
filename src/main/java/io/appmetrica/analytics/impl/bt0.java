/*
 * Base for RentParkingFragment that routes its context and injection through Hilt. getContext and
 * the layout inflater hand out a FragmentContextWrapper, y1 lazily creates a single gj0 component
 * manager, and either onAttach overload asks that manager for an rn1 component once per instance.
 * e2 has to run after attach so the wrapper wraps the real host context, and both onAttach
 * overloads call it.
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

import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment;

public abstract class bt0 extends bt implements Al0 {
    /**
     * Created once by e2 around the host context and reused after that; null until e2 first runs.
     */
    public ViewComponentManager$FragmentContextWrapper A0;
    public boolean B0;
    /**
     * volatile so the double-checked creation in y1 publishes a fully built manager to other
     * threads; D0 is the lock it uses.
     */
    public volatile gj0 C0;
    public final Object D0 = new Object();
    /**
     * Set on first attach so the component lookup runs only once, even when both onAttach
     * overloads fire.
     */
    public boolean E0 = false;

    public bt0(int layout) {
        super(layout);
    }

    @Override
    public final Object B0() {
        return y1().B0();
    }

    @Override
    public final gj0 y1() {
        if (C0 == null) {
            synchronized (D0) {
                if (C0 == null) {
                    C0 = new gj0(this);
                }
            }
        }
        return C0;
    }

    /**
     * Creates the wrapper only when none exists, so later calls keep the first host context and
     * the B0 flag read along with it.
     */
    public final void e2() {
        if (A0 == null) {
            A0 = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            B0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless B0 is set; when it is set, the wrapper is
        // still handed out.
        if (super.getContext() == null && !B0) {
            return null;
        }
        e2();
        return A0;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the default one so Hilt view models can be built for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        e2();
        if (!E0) {
            E0 = true;
            rn1 component = (rn1) B0();
            RentParkingFragment fragment = (RentParkingFragment) this;
            // getClass only null-checks the component; no members are set on the fragment here.
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper context, so views inflated for this fragment can
        // reach its component.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.A0;
        // The condition holds on first attach, when there is no wrapper yet, or when findActivity of the
        // wrapper is this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        e2();
        if (!E0) {
            E0 = true;
            rn1 component = (rn1) B0();
            RentParkingFragment fragment = (RentParkingFragment) this;
            component.getClass();
        }
    }
}
