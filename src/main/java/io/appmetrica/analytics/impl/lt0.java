package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyFragment;

public abstract class lt0 extends tD implements Al0 {
  public ViewComponentManager$FragmentContextWrapper x0;
  public boolean y0;
  public volatile gj0 z0;
  public final Object A0 = new Object();
  public boolean B0 = false;

  public lt0(int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object B0() {
    return y1().B0();
  }

  @Override
  public final gj0 y1() {
    if (z0 == null) {
      synchronized (A0) {
        if (z0 == null) {
          z0 = new gj0(this);
        }
      }
    }
    return z0;
  }

  public final void c2() {
    if (x0 == null) {
      x0 = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      y0 = jj0.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !y0) {
      return null;
    }
    c2();
    return x0;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return Y20.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    c2();
    if (!B0) {
      B0 = true;
      // Hilt member injection: the generated component is resolved once
      pF1 component = (pF1) B0();
      SurveyFragment fragment = (SurveyFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
  }

  public lt0(int contentLayoutId, boolean removeOnDestroy) {
    super(contentLayoutId, removeOnDestroy);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ro.h(x0 == null ||
            gj0.b(x0) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    c2();
    if (!B0) {
      B0 = true;
      // Hilt member injection: the generated component is resolved once
      pF1 component = (pF1) B0();
      SurveyFragment fragment = (SurveyFragment) this;
      component.getClass();
    }
  }
}
