/*
 * Hilt base for FeedbackFragment, built on StatusBarFragment. It wraps the fragment's context,
 * lazily creates a single ComponentManager whose generated component it hands out, and runs a
 * first-attach step once. ensureContextWrapper builds the wrapper from the first base context and
 * records contextInjected, which getContext checks when the base context is null. On first attach,
 * the component is cast to FeedbackComponentEntryPoint and this to FeedbackFragment, so a
 * component or subclass of another type throws ClassCastException.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import eu.syvirel.app.ui.feedback.FeedbackFragment;

public abstract class HiltFeedbackFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Set once by getComponentManager under componentLock. It is volatile so that an unlocked read
     * sees the finished instance.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFeedbackFragmentBase(int layoutId) {
        super(layoutId);
        // Enabled while the lifecycle is still INITIALIZED, so that SavedStateHandle-based view
        // models can be created for this fragment.
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentManager getComponentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {

                // Double-checked locking: even if two first calls race, only one ComponentManager
                // is created.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // A true value lets getContext keep returning the wrapper even after the base context
            // has become null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            // With no base context and contextInjected false, for example before the first attach,
            // callers get null rather than a wrapper.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The call runs only before STARTED, the early range of lifecycle states in which the
        // library accepts it. Once the fragment is started, the call is skipped.
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
        }
        // Hilt's fragment factory wraps the default factory, and the fragment's arguments are
        // supplied as saved-state extras.
        return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // injected makes this block run only once, on whichever onAttach overload reaches it
        // first.
        if (!injected) {
            injected = true;
            FeedbackComponentEntryPoint entryPoint = (FeedbackComponentEntryPoint) generatedComponent();
            FeedbackFragment feedbackFragment = (FeedbackFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context again, so that inflated views get a context tied
        // to this fragment.
        return cloneInContext.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    /**
     * Passes the flag on to StatusBarFragment and, like the other constructor, enables saved-state
     * handles.
     */
    public HiltFeedbackFragmentBase(int layoutId, boolean flag) {
        super(layoutId, flag);
        androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A later attach to an activity other than the stored wrapper's fails checkArgument with
        // this message.
        dagger.hilt.internal.Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FeedbackComponentEntryPoint entryPoint = (FeedbackComponentEntryPoint) generatedComponent();
            FeedbackFragment feedbackFragment = (FeedbackFragment) this;
            entryPoint.getClass();
        }
    }
}
