/*
 * Base for a bottom-sheet dialog fragment wired into Hilt. It builds its component manager lazily,
 * wraps the host context so getContext() and inflated views resolve through the fragment's
 * component, and sends the default view-model factory through Hilt. Both onAttach overloads call
 * c2() to create the wrapper and use F0 so the injection step runs only on the first attach. The
 * cast there means the concrete subclass must be FinishWithoutPhotoDialog.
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

import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.FinishWithoutPhotoDialog;

public abstract class Wr0 extends AppBottomSheetDialogFragment implements Al0 {
    public ViewComponentManager$FragmentContextWrapper B0;
    public boolean C0;
    /**
     * Volatile so that the double-checked creation in y1(), locked on E0, hands other threads a
     * fully built manager.
     */
    public volatile gj0 D0;
    public final Object E0 = new Object();
    /**
     * Set on the first attach so a later onAttach skips the injection step.
     */
    public boolean F0 = false;

    public Wr0(int layoutId, int styleId, boolean firstOption, boolean secondOption, boolean thirdOption) {
        super(layoutId, styleId, firstOption, secondOption, thirdOption);
    }

    @Override
    public final Object B0() {
        return y1().B0();
    }

    @Override
    public final gj0 y1() {
        if (D0 == null) {
            synchronized (E0) {
                if (D0 == null) {
                    D0 = new gj0(this);
                }
            }
        }
        return D0;
    }

    /**
     * Builds the wrapper only once. C0 records the get-context flag read from the same base
     * context, and getContext() uses it after detachment.
     */
    public final void c2() {
        if (B0 == null) {
            Context context = super.getContext();
            B0 = new ViewComponentManager$FragmentContextWrapper(context, this);
            C0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detachment super.getContext() is null. The old wrapper is still returned only if
        // C0 was set true when c2() ran; before the first c2() C0 is false, so null comes back.
        if (super.getContext() == null && !this.C0) {
            return null;
        }
        c2();
        return this.B0;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        c2();
        if (!this.F0) {
            this.F0 = true;
            Of0 component = (Of0) B0();
            FinishWithoutPhotoDialog finishWithoutPhotoDialog = (FinishWithoutPhotoDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a fresh wrapper around the inflater, so views built from it resolve
        // through this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = B0;
        // A wrapper left from an earlier attach must belong to this activity. A retained fragment
        // reattached to a different activity fails this check with IllegalStateException.
        boolean isExpectedContext = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(isExpectedContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        c2();
        if (!F0) {
            F0 = true;
            Of0 component = (Of0) B0();
            FinishWithoutPhotoDialog finishWithoutPhotoDialog = (FinishWithoutPhotoDialog) this;
            component.getClass();
        }
    }
}
