/*
 * Bottom-sheet dialog fragment base that takes part in Dagger Hilt injection. A gj0 component
 * manager is made lazily under a lock. The fragment's context is swapped for a
 * FragmentContextWrapper that c2 builds once, and inflaters are cloned onto a new wrapper. Both
 * onAttach overloads build the wrapper and run the injection step once.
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
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import eu.syvirel.app.ui.main.rent.reserve.dialog.MakeSelfieDialogFragment;

public abstract class ms0 extends AppBottomSheetDialogFragment implements Al0 {
   public ViewComponentManager.FragmentContextWrapper B0;
   /**
    * Copy of the get-context-fix-disabled flag. When it is true, getContext keeps returning the
    * wrapper even after the superclass context becomes null.
    */
   public boolean C0;
   /**
    * Volatile so that the unlocked first null check in y1 sees a manager fully published by
    * another thread.
    */
   public volatile gj0 D0;
   public final Object E0;
   public boolean F0;

   public ms0(int layoutId, int themeId, boolean cancelable, boolean fullHeight, boolean draggable) {
      super(layoutId, themeId, cancelable, fullHeight, draggable);
      this.E0 = new Object();
      this.F0 = false;
   }

   @Override
   public final Object B0() {
      return this.y1().B0();
   }

   @Override
   public final gj0 y1() {
      // Double-checked: the lock is taken only while the manager is still null. The second check
      // stops two racing threads from each creating one.
      if (this.D0 == null) {
         Object lock = this.E0;
         synchronized(lock) {
            if (this.D0 == null) {
               this.D0 = new gj0(this);
            }
         }
      }

      return this.D0;
   }

   public final void c2() {
      // The wrapper is built once, from the context held at the first attach. Later attaches keep
      // it, which is why onAttach(Activity) compares activities.
      if (this.B0 == null) {
         this.B0 = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.C0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Detached with the flag false gives null. Otherwise the wrapper is built if needed and
      // returned.
      if (super.getContext() == null && !this.C0) {
         return null;
      } else {
         this.c2();
         return this.B0;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.c2();
      // Injects only once; the component lookup and the cast still run.
      if (!this.F0) {
         this.F0 = true;
         EM0 injector = (EM0)this.B0();
         // The cast throws ClassCastException unless this instance is a MakeSelfieDialogFragment.
         MakeSelfieDialogFragment fragment = (MakeSelfieDialogFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.B0;
      boolean sameContext;
      // Fails only when a wrapper already exists and resolves to a different activity. A first
      // attach, with no wrapper yet, always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.c2();
      if (!this.F0) {
         this.F0 = true;
         EM0 injector = (EM0)this.B0();
         MakeSelfieDialogFragment fragment = (MakeSelfieDialogFragment)this;
         injector.getClass();
      }
   }
}
