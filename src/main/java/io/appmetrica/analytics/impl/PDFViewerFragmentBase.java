/*
 * Gives the PDF viewer fragment its Hilt plumbing: a lazily created gj0 held in z0, a context
 * wrapper in x0, and a view model factory built on the default one. y1 creates the gj0 once under
 * the A0 lock. B0() and generatedComponent read the component through it. c2 builds the wrapper
 * that getContext and both onAttach overloads hand out. The field B0 records that the component
 * was looked up, so the two onAttach overloads do this only once between them. Both constructors
 * enable saved-state handles before any attach.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment;

/**
 * Hilt base for {@link PDFViewerFragment}: holds the fragment component manager and wraps the
 * fragment's context.
 */
public abstract class PDFViewerFragmentBase extends StatusBarFragment implements Al0, GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper x0;

    /**
     * Set together with x0 in c2; when true, getContext returns the wrapper even while
     * super.getContext() is null.
     */
    public boolean y0;

    /**
     * Volatile for the double-checked creation in y1.
     */
    public volatile gj0 z0;

    public final Object A0;

    public boolean B0;

    public PDFViewerFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
        this.A0 = new Object();
        this.B0 = false;
        // Enabled at construction, so saved-state handles are in place before the first attach.
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    public PDFViewerFragmentBase(final int contentLayoutId, final boolean visible) {
        super(contentLayoutId, visible);
        this.A0 = new Object();
        this.B0 = false;
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object B0() {
        return this.y1().B0();
    }

    @Override
    public final Object generatedComponent() {
        return this.B0();
    }

    @Override
    public final gj0 y1() {
        // The first test avoids the lock once z0 is set; the second keeps a racing thread from
        // creating a second gj0.
        if (this.z0 == null) {
            synchronized (this.A0) {
                if (this.z0 == null) {
                    this.z0 = new gj0(this);
                }
            }
        }
        return this.z0;
    }

    public final void c2() {
        if (this.x0 == null) {
            // Built from the context present at the first call only; later calls keep this
            // wrapper.
            this.x0 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.y0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if ((super.getContext() != null) || (this.y0)) {
            this.c2();
            return this.x0;
        }
        return null;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.c2();
        if (!this.B0) {
            this.B0 = true;
            final Object k31 = this.B0();
            // Throws ClassCastException unless this instance is a PDFViewerFragment.
            final PDFViewerFragment pdfViewerFragment = (PDFViewerFragment)this;
            // getClass() on the component throws NullPointerException if the component is null.
            k31.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.x0;
        // Fails with the given message if a wrapper exists whose activity is not the one attaching
        // now.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.c2();
        if (!this.B0) {
            this.B0 = true;
            final Object k31 = this.B0();
            final PDFViewerFragment pdfViewerFragment = (PDFViewerFragment)this;
            k31.getClass();
        }
    }
}
