/*
 * Connects the account-management fragment to Hilt's dependency injection. It wraps the host
 * context in a component context wrapper, builds one gj0 per fragment on first use and asks it for
 * the component, then runs the injector lookup on the first attach. The wrapper built by c2()
 * backs both getContext() and the layout inflater, so views created by the fragment get the
 * component context. Both constructors enable saved-state handles and reset the injected flag B0.
 * Either onAttach overload may run first, and B0 keeps the injection block to a single pass.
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

import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;

public abstract class AccountManagementFragmentBase extends StatusBarFragment implements Al0, GeneratedComponentManager<Object> {
   public ViewComponentManager.FragmentContextWrapper x0;
   public boolean y0;
   /**
    * Built at most once, under the lock A0. It is volatile so that a thread which skips the lock
    * still sees the finished object.
    */
   public volatile gj0 z0;
   public final Object A0;
   public boolean B0;

   public AccountManagementFragmentBase(int layoutId) {
      super(layoutId);
      SavedStateHandleSupport.enableSavedStateHandles(this);
      this.A0 = new Object();
      this.B0 = false;
   }

   @Override
   public final Object B0() {
      return this.y1().B0();
   }

   // Hilt's entry points find the fragment's component through this.
   @Override
   public final Object generatedComponent() {
      return this.B0();
   }

   @Override
   public final gj0 y1() {
      // Double-checked: the outer test skips locking once the object exists, and the inner test
      // stops two threads that both saw null from each creating one.
      if (this.z0 == null) {
         Object lock = this.A0;
         synchronized(lock) {
            if (this.z0 == null) {
               this.z0 = new gj0(this);
            }
         }
      }

      return this.z0;
   }

   public final void c2() {
      if (this.x0 == null) {
         // The wrapper is created once per fragment instance. y0 is read from the same context at
         // that moment and is not updated afterwards.
         this.x0 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.y0 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // With no host context this returns null, unless c2() set y0 to true; in that case the
      // wrapper is returned even after detach.
      if (super.getContext() == null && !this.y0) {
         return null;
      } else {
         this.c2();
         return this.x0;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The fragment's arguments are passed as a supplier, so they are read when the factory needs
      // them rather than here.
      return SavedStateExtrasKt.withSavedStateExtras(this, DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()), this::getArguments);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.c2();
      // Injects only once; the component lookup and the cast still run.
      if (!this.B0) {
         this.B0 = true;
         AccountManagementFragmentInjector injector = (AccountManagementFragmentInjector)this.B0();
         AccountManagementFragment fragment = (AccountManagementFragment)this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with the wrapper gives views inflated through it the component
      // context instead of the plain one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public AccountManagementFragmentBase(int layoutId, boolean lightStatusBar) {
      super(layoutId, lightStatusBar);
      SavedStateHandleSupport.enableSavedStateHandles(this);
      this.A0 = new Object();
      this.B0 = false;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.x0;
      boolean sameContext;
      // A repeat attach must come from the activity the existing wrapper was built on. The first
      // attach has no wrapper yet, so it always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkArgument(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.c2();
      if (!this.B0) {
         this.B0 = true;
         AccountManagementFragmentInjector injector = (AccountManagementFragmentInjector)this.B0();
         AccountManagementFragment fragment = (AccountManagementFragment)this;
         injector.getClass();
      }
   }
}
