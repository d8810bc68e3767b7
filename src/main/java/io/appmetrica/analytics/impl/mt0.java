/*
 * Fragment base for the history-details tab list layout that takes part in Dagger Hilt injection.
 * It builds a gj0 component manager lazily and exposes a FragmentContextWrapper, built once in c2,
 * as its context. It clones inflaters onto a new wrapper and runs the injection step once, from
 * whichever onAttach overload comes first.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

import ru.belkacar.belkacar.R;

public abstract class mt0 extends Fragment implements Al0 {
   public ViewComponentManager.FragmentContextWrapper w0;
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
    * getContext still returns the wrapper after detaching.
    */
   public boolean x0;
   /**
    * Volatile because y1 reads it without the lock before deciding whether to lock.
    */
   public volatile gj0 y0;
   public final Object z0;
   public boolean A0;

   public mt0() {
      super(R.layout.fragment_history_details_tab_list);
      this.z0 = new Object();
      this.A0 = false;
   }

   @Override
   public final Object B0() {
      return this.y1().B0();
   }

   @Override
   public final gj0 y1() {
      // The lock is entered only while no manager exists. The check inside it keeps a second
      // thread from replacing one that was just created.
      if (this.y0 == null) {
         Object lock = this.z0;
         synchronized(lock) {
            if (this.y0 == null) {
               this.y0 = new gj0(this);
            }
         }
      }

      return this.y0;
   }

   public final void c2() {
      // Once set, the wrapper is never rebuilt, so a later attach to another activity would still
      // see the first context.
      if (this.w0 == null) {
         this.w0 = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         this.x0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when detached and the fix flag is false. In every other case it returns
      // the wrapper.
      if (super.getContext() == null && !this.x0) {
         return null;
      } else {
         this.c2();
         return this.w0;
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
      if (!this.A0) {
         this.A0 = true;
         hJ1 injector = (hJ1)this.B0();
         // The cast requires this instance to be a gJ1 and throws ClassCastException otherwise.
         gJ1 fragment = (gJ1)this;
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
      ViewComponentManager.FragmentContextWrapper wrapper = this.w0;
      boolean sameContext;
      // A second attach whose wrapper resolves to a different activity makes checkState fail. A
      // first attach has no wrapper and passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.c2();
      if (!this.A0) {
         this.A0 = true;
         hJ1 injector = (hJ1)this.B0();
         gJ1 fragment = (gJ1)this;
         injector.getClass();
      }
   }
}
