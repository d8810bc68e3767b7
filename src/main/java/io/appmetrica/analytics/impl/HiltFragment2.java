/*
 * Base fragment that wires dependency injection for the SMS-code screen. It lazily creates one
 * component manager per fragment and wraps the fragment's context and layout inflater so lookups
 * go through the injection context. It injects the fragment the first time either onAttach
 * overload runs, guarded by the injected flag. View models get the injection-aware default factory
 * built from the parent's factory. Injection casts this to SmsCodeFragment, so every concrete
 * subclass must be that type.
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

import eu.syvirel.app.ui.auth.smscode.SmsCodeFragment;

public abstract class HiltFragment2 extends StatusBarFragment implements GeneratedComponentHolder {
  /**
   * Created on the first initializeContext call and then reused for the rest of the fragment's
   * life.
   */
  public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;

  /**
   * Set from the get-context fix flag. When true, getContext keeps returning the wrapper even
   * after the base context has gone null.
   */
  public boolean contextInitialized;

  /**
   * Volatile so the double-checked creation in getComponentManager publishes a fully built manager
   * to other threads.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock ;

  /**
   * Both onAttach overloads can run for one attach, so this flag makes injection happen only once.
   */
  public boolean injected ;

  public HiltFragment2(int contentLayoutId) {
    super(contentLayoutId);
    componentLock = new Object();
    injected = false;
  }

  public HiltFragment2(int contentLayoutId, boolean flag) {
    super(contentLayoutId, flag);
    componentLock = new Object();
    injected = false;
  }


  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }


    /**
     * Returns the {@link ComponentManager} used by this Fragment, creating it once
     * in a thread-safe way.
     */
  @Override
  public final ComponentManager getComponentManager() {

    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeContext() {
    if (fragmentContextWrapper == null) {
      Context parentContext = super.getContext();
      fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(
          parentContext, this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is null and the fix flag is unset. Otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initializeContext();
    return fragmentContextWrapper;
  }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    if(!injected){
      // The flag is set before injecting, so a later onAttach call skips injection.
      this.injected = true;
      ((SmsCodeFragmentInjector) this.generatedComponent()).injectSmsCodeFragment((SmsCodeFragment) this);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The fragment must not be re-attached to a different activity.
    GeneralUtils.checkArgument(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    if(!injected){
      this.injected = true;
      ((SmsCodeFragmentInjector) this.generatedComponent()).injectSmsCodeFragment((SmsCodeFragment) this);
    }
      
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around an injection-aware wrapper of itself, so views inflated
    // through it see the injection context.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }
}
