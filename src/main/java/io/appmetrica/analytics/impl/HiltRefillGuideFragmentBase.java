/*
 * Hilt base for a bottom-sheet fragment. It builds one component manager per instance on demand,
 * wraps its host context around the fragment, and supplies the Hilt view-model factory. Both
 * onAttach overloads only build the context wrapper through initContextWrapper, which getContext
 * and the inflater then hand out. Within this class, component lookup happens only when
 * generatedComponent or getComponentManager is called.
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

/**
 * Hilt base for RefillGuideFragment: wraps the fragment's context around it and gives its view
 * models from the app component's map.
 */
public abstract class HiltRefillGuideFragmentBase extends BottomSheetFragment implements GeneratedComponentHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Set together with the wrapper. When true, getContext returns the wrapper even after
   * super.getContext() is null.
   */
  public boolean hasInjectedContext;
  public volatile ComponentManager cachedComponentManager;
  /**
   * Guards only the first creation of cachedComponentManager.
   */
  public final Object componentLock = new Object();

  public HiltRefillGuideFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
    // Called in the constructor, while the fragment's lifecycle is still INITIALIZED.
    SavedStateHandleSupport.enableSavedStateHandles(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ComponentManager getComponentManager() {
    // Double-checked locking: because the field is volatile, racing threads all see the one
    // manager that gets built.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach this returns null. After detach it returns the old wrapper only if
    // hasInjectedContext was set true when the wrapper was built.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // getArguments is a bound method reference, so the arguments are read when it is invoked
    // rather than now.
    return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
  }

  @Override
  public void onAttach(Context context) {
    // Not final; an override must call super so the wrapper is built.
    super.onAttach(context);
    initContextWrapper();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on first attach, when there is no wrapper yet. Later it throws
    // IllegalArgumentException if the wrapper's activity is not the one attaching.
    Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle extras) {
    LayoutInflater inflater = super.onGetLayoutInflater(extras);
    // The clone uses a fragment-bound wrapper around the inflater's context for every view it
    // inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
