/*
 * Routes a fragment's context, layout inflater and default view-model factory through a lazily
 * built component manager and a context wrapper. getContext and both onAttach overloads call
 * initContextWrapper, which builds the wrapper from the superclass context once and stores the
 * FragmentGetContextFix flag that getContext later reads. The injected flag limits the component
 * lookup in onAttach to the first attach. The activity overload also checks that repeated attaches
 * come from one activity.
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
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.main.rent.act.RentActFragment;

public abstract class HiltRentActFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean hasInjectedContext;
  /**
   * This is read without the lock on the fast path of getComponentManager; volatile makes a
   * manager assigned inside the lock visible to threads that read it outside.
   */
  public volatile ComponentManager cachedComponentManager;
  public final Object componentLock;
  public boolean injected;

  public HiltRentActFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
    SavedStateHandleSupport.enableSavedStateHandles(this);

    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ComponentManager getComponentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (cachedComponentManager == null) {
          cachedComponentManager = new ComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Built once; hasInjectedContext records whether the context at that moment passed
   * FragmentGetContextFix.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, the superclass context is null and hasInjectedContext is still false, so this
    // answers null instead of wrapping null; once the flag is true, the stored wrapper keeps being
    // returned.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
  }

  @Override
  public final void onAttach(Context appContext) {
    super.onAttach(appContext);
    initContextWrapper();
    // The flag is set before the lookup, so a later attach of the same instance skips it.
    if (!injected) {
      injected = true;

      // These casts throw ClassCastException if the component or this instance is of another type.
      RentActFragmentInjector component = (RentActFragmentInjector) generatedComponent();
      RentActFragment fragment = (RentActFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle extras) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(extras);
    // Views inflated through the clone see the wrapped context rather than the plain one.
    return defaultInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }

  public HiltRentActFragmentBase(int contentLayoutId, boolean keepDataAfterDestroy) {
    super(contentLayoutId, keepDataAfterDestroy);
    SavedStateHandleSupport.enableSavedStateHandles(this);

    componentLock = new Object();
    injected = false;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity, or else checkArgument
    // fails with the message below.
    Preconditions.checkArgument(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;

      RentActFragmentInjector component = (RentActFragmentInjector) generatedComponent();
      RentActFragment fragment = (RentActFragment) this;
      component.getClass();
    }
  }
}
