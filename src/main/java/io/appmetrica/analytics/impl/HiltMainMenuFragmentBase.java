/*
 * Base for MainMenuFragment, a bottom-sheet fragment inflating fragment_main_menu, that joins it
 * to Hilt. y1 creates one gj0 per instance, and both B0 and generatedComponent forward to that
 * object's B0. g2 builds the context wrapper once, and getContext and the layout inflater hand
 * that wrapper out. On attach, g2 runs, then the component is resolved a single time, guarded by
 * K0.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.SavedStateHandleSupport;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.mainmenu.MainMenuFragment;

import ru.belkacar.belkacar.R;

public abstract class HiltMainMenuFragmentBase extends BottomSheetFragment implements Al0, GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper G0;
  /**
   * Set together with G0. When true, getContext returns G0 even after the base context is gone.
   */
  public boolean H0;
  public volatile gj0 I0;
  /**
   * Lock used only while creating I0.
   */
  public final Object J0 = new Object();
  /**
   * Set on the first attach so the component is resolved only once.
   */
  public boolean K0 = false;

  public HiltMainMenuFragmentBase() {
    super(R.layout.fragment_main_menu);
    SavedStateHandleSupport.enableSavedStateHandles(this);
  }

  @Override
  public final Object B0() {
    // Both component accessors end here, so the first call to either one creates I0 through y1.
    return y1().B0();
  }

  @Override
  public final Object generatedComponent() {
    return B0();
  }

  @Override
  public final gj0 y1() {
    // Double-checked locking: the volatile read avoids the lock after creation, and the inner
    // check stops two threads from each creating an instance.
    if (I0 == null) {
      synchronized (J0) {
        if (I0 == null) {
          I0 = new gj0(this);
        }
      }
    }
    return I0;
  }

  public final void g2() {
    if (G0 == null) {
      G0 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed once, from the same base context G0 wraps, because G0 is never rebuilt.
      H0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach there is no base context and H0 is false, so this returns null instead of
    // building a wrapper around null.
    if (super.getContext() == null && !H0) {
      return null;
    }
    g2();
    return G0;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    g2();
    if (!K0) {
      K0 = true;
      // Hilt member injection: the generated component is resolved once
      Object component = B0();
      // This cast throws ClassCastException unless the instance is a MainMenuFragment. The
      // getClass call below throws NullPointerException if B0 returned null.
      MainMenuFragment fragment = (MainMenuFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // checkState throws IllegalStateException when G0 already points to a different activity. With
    // no G0 yet, the check always passes.
    Preconditions.checkState(G0 == null ||
            FragmentComponentManager.findActivity(G0) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    g2();
    if (!K0) {
      K0 = true;
      // Hilt member injection: the generated component is resolved once
      Object component = B0();
      MainMenuFragment fragment = (MainMenuFragment) this;
      component.getClass();
    }
  }
}
