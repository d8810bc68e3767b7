/*
 * Provides the Hilt wiring for the fix-package fragment. It lazily creates one ComponentManager,
 * wraps the fragment's context in a component-aware wrapper, and requests the injector component
 * on the first attach. Either onAttach overload can do this, and the injected flag stops the work
 * from repeating. getContext and onGetLayoutInflater hand out wrapped contexts instead of the raw
 * one.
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

import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment;

import ru.belkacar.belkacar.R;

public abstract class HiltFixPackageFragmentBase extends BaseFragment implements GeneratedComponentHolder {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  public boolean hasInjectedContext;
  public volatile ComponentManager cachedComponentManager;
  public final Object componentLock;
  public boolean injected;

  public HiltFixPackageFragmentBase() {
    super(R.layout.fragment_fix_package);

    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ComponentManager componentManager() {
    // Double-checked creation: the volatile field lets the unlocked first read see a fully built
    // manager, and the second check under the lock stops two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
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
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
      // hasInjectedContext takes the value of isFragmentGetContextFixDisabled, so with that fix
      // disabled, getContext keeps returning the wrapper even after the fragment's own context is
      // gone.
      hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix active and no attached context, this returns null as Fragment.getContext would.
    // Otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !hasInjectedContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context appContext) {
    super.onAttach(appContext);
    initContextWrapper();
    if (!injected) {
      injected = true;

      // The casts throw if the component is not a FixPackageFragmentInjector or this is not a
      // FixPackageFragment. getClass throws NullPointerException on a null component.
      FixPackageFragmentInjector component = (FixPackageFragmentInjector) generatedComponent();
      FixPackageFragment fragment = (FixPackageFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle extras) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(extras);
    // Every call wraps a new context around the default inflater and clones the inflater onto it.
    return defaultInflater.cloneInContext(
        new ViewComponentManager$FragmentContextWrapper(defaultInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes only when the existing wrapper leads back to the same Activity.
    // Otherwise checkArgument fails with the retention message.
    GeneralUtils.checkArgument(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      FixPackageFragmentInjector component = (FixPackageFragmentInjector) generatedComponent();
      FixPackageFragment fragment = (FixPackageFragment) this;
      component.getClass();
    }
  }
}
