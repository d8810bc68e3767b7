/*
 * Hilt base of the survey fragment. It wraps the fragment's context in Hilt's fragment context
 * wrapper and gives view models Hilt's factory, with saved-state extras and the arguments. It also
 * runs member injection on the first attach. The component manager is created lazily under a lock,
 * and c2 makes the context wrapper on attach or on the first getContext. B0 limits injection to
 * one pass, however many times either onAttach runs.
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

import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyFragment;

public abstract class SurveyFragmentBase extends StatusBarFragment implements GeneratedComponentHolder {
  public ViewComponentManager.FragmentContextWrapper x0;
  public boolean y0;
  /**
   * Volatile so that the double-checked creation in getComponentManager hands a fully built
   * manager to other threads.
   */
  public volatile ComponentManager z0;
  public final Object A0 = new Object();
  public boolean B0 = false;

  public SurveyFragmentBase(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ComponentManager getComponentManager() {
    if (z0 == null) {
      synchronized (A0) {
        if (z0 == null) {
          z0 = new ComponentManager(this);
        }
      }
    }
    return z0;
  }

  public final void c2() {
    if (x0 == null) {
      x0 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      y0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix on (y0 false), a detached fragment reports no context, as a plain fragment
    // does. With it off, the wrapper made earlier is still returned.
    if (super.getContext() == null && !y0) {
      return null;
    }
    c2();
    return x0;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, and withSavedStateExtras also gets the fragment and a
    // supplier of its arguments.
    return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The fragment library leaves saved-state handles to the owner; Hilt's view models need them.
    SavedStateHandleSupport.enableSavedStateHandles(this);
    c2();
    if (!B0) {
      B0 = true;
      // Hilt member injection: the generated component is resolved once
      SurveyFragmentInjector component = (SurveyFragmentInjector) generatedComponent();
      SurveyFragment fragment = (SurveyFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over Hilt's context wrapper, so views it inflates can reach the
    // fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public SurveyFragmentBase(int contentLayoutId, boolean removeOnDestroy) {
    super(contentLayoutId, removeOnDestroy);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A Hilt fragment can't move to another activity. Once a wrapper exists, a later attach must
    // come from the same activity, or this check throws.
    Preconditions.checkArgument(x0 == null ||
            FragmentComponentManager.findActivity(x0) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    c2();
    if (!B0) {
      B0 = true;
      // Hilt member injection: the generated component is resolved once
      SurveyFragmentInjector component = (SurveyFragmentInjector) generatedComponent();
      SurveyFragment fragment = (SurveyFragment) this;
      component.getClass();
    }
  }
}
