/*
 * Hilt base for a bottom-sheet dialog fragment. It wraps the fragment's context, lazily builds a
 * single gj0, and routes generatedComponent through that gj0's B0(). Both onAttach overloads call
 * c2, which builds the wrapper from the first base context; getContext and onGetLayoutInflater
 * then hand out wrapped contexts. The first-attach step casts this to
 * AccountDetailsFragmentDialog, so a subclass of any other type fails with ClassCastException on
 * its first attach.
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

import eu.syvirel.app.ui.internalaccount.details.AccountDetailsFragmentDialog;

public abstract class HiltAccountDetailsFragmentDialogBase extends AppBottomSheetDialogFragment implements Al0, GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper B0;
  public boolean C0;
  /**
   * Written once under E0 by y1. It is volatile so that a thread skipping the lock sees the fully
   * built instance.
   */
  public volatile gj0 D0;
  public final Object E0 = new Object();
  public boolean F0 = false;

  public HiltAccountDetailsFragmentDialogBase(int contentLayoutId, int id, boolean a, boolean b, boolean c) {
    super(contentLayoutId, id, a, b, c);
    // Enabled in the constructor, while the lifecycle is still INITIALIZED, so that
    // SavedStateHandle-backed view models can be created.
    SavedStateHandleSupport.enableSavedStateHandles(this);
  }

  @Override
  public final Object generatedComponent() {
    return B0();
  }

  @Override
  public final Object B0() {
    return y1().B0();
  }

  @Override
  public final gj0 y1() {
    if (D0 == null) {
      synchronized (E0) {
        // The second null test inside the lock stops two racing first calls from each building a
        // gj0.
        if (D0 == null) {
          D0 = new gj0(this);
        }
      }
    }
    return D0;
  }

  public final void c2() {
    if (B0 == null) {
      B0 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // C0 comes from the same base context as the wrapper, and getContext reads it when the base
      // context is null.
      C0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no base context and C0 false, for example before the first attach, the caller gets
    // null. Otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !C0) {
      return null;
    }
    c2();
    return B0;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    c2();
    // F0 makes this block run only once, on whichever onAttach overload reaches it first.
    if (!F0) {
      F0 = true;
      // Hilt member injection: the generated component is resolved once
      Object component = B0();
      AccountDetailsFragmentDialog dialog = (AccountDetailsFragmentDialog) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater get a context wrapper tied to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must use the activity the stored wrapper was made from. A different
    // activity fails checkState with this message.
    Preconditions.checkState(B0 == null ||
            FragmentComponentManager.findActivity(B0) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    c2();
    if (!F0) {
      F0 = true;
      // Hilt member injection: the generated component is resolved once
      Object component = B0();
      AccountDetailsFragmentDialog dialog = (AccountDetailsFragmentDialog) this;
      component.getClass();
    }
  }
}
