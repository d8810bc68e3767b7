/*
 * One click-listener class shared by several screens. The kind number given at construction picks
 * the action and the type the stored target is cast to. Each branch hands the click to its target,
 * for example marking an article as rated, setting the ride filter to the all-rides instance, or
 * passing the clicked view to a static screen handler.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import eu.syvirel.app.ui.addbankcard.AddBankCardFragment;
import eu.syvirel.app.ui.carabout.article.ArticleRateView;
import eu.syvirel.app.ui.main.rent.offerfeedback.OfferFeedbackFragment;
import eu.syvirel.app.ui.mainmenu.MainMenuFragment;
import eu.syvirel.app.ui.paymentmethods.dialog.DeleteConfirmationDialogFragment;
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment;
import eu.syvirel.app.ui.rideshistory.HistoryFragment;
import eu.syvirel.app.ui.rideshistory.RideFilters;

import ru.fendatia.cbr.core.widget.CBRDateTimeInputLayout;

public final class mt implements View.OnClickListener {
   /**
    * Kind number: 0 to 9 select their own branch, and any other value selects the default branch.
    */
   public final int a_6;
   /**
    * Target object. It must match the type its kind casts to, or onClick throws
    * ClassCastException.
    */
   public final Object b;

   public mt(int kind, Object target) {
      this.a_6 = kind;
      this.b = target;
   }

   @Override
   public final void onClick(View view) {
      // Selects the click action by the kind given at construction.
      switch(this.a_6) {
      // Kinds 0, 6 and 7 all call H() on the NavigateBackViewModel view model of their fragment.
      case 0:
         AddBankCardFragment addBankCardFragment = (AddBankCardFragment)this.b;
         AddBankCardFragment.Companion addBankCardCompanion = AddBankCardFragment.Companion;
         ((NavigateBackViewModel)addBankCardFragment.activityViewModel$delegate.getValue()).H();
         return;
      case 1:
         ArticleRateView articleRateView = (ArticleRateView)this.b;
         ME0<Object>[] articleProperties = ArticleRateView.propertyDelegates;
         articleRateView.setRated(true);
         return;
      case 2:
         // Passes both the layout and the clicked view to the layout's static handler.
         CBRDateTimeInputLayout.c((CBRDateTimeInputLayout)this.b, view);
         return;
      case 3:
         DeleteConfirmationDialogFragment deleteDialog = (DeleteConfirmationDialogFragment)this.b;
         ME0<Object>[] deleteDialogProperties = DeleteConfirmationDialogFragment.delegates;
         FragmentExtensions.navController(deleteDialog).l();
         return;
      case 4:
         HistoryFragment historyFragment = (HistoryFragment)this.b;
         ME0<Object>[] historyProperties = HistoryFragment.delegates;
         historyFragment.getViewModel().I(RideFilters.AllFilter.instance);
         return;
      case 5:
         MainMenuFragment menuFragment = (MainMenuFragment)this.b;
         MainMenuFragment.Companion menuCompanion = MainMenuFragment.companion;
         BottomSheetMover locationDialogHelper = menuFragment.locationDialogHelper;
         // The helper field may be null, and then the click does nothing.
         if (locationDialogHelper != null) {
            locationDialogHelper.b(true);
         }

         return;
      case 6:
         OfferFeedbackFragment offerFeedbackFragment = (OfferFeedbackFragment)this.b;
         ME0<Object>[] offerFeedbackProperties = OfferFeedbackFragment.bindingProperties;
         ((NavigateBackViewModel)offerFeedbackFragment.viewModel$delegate.getValue()).H();
         return;
      case 7:
         PinEnrollFragment pinEnrollFragment = (PinEnrollFragment)this.b;
         ((NavigateBackViewModel)pinEnrollFragment.viewModel$delegate.getValue()).H();
         return;
      case 8:
         ru.fendatia.cbr.core.presentation.screen.verification.a verificationScreen = (ru.fendatia.cbr.core.presentation.screen.verification.a)this.b;
         // Kinds 8, 9 and the default all pass the target and the view to a static method of the
         // target's class instead of calling an instance method.
         ru.fendatia.cbr.core.presentation.screen.verification.a.J(verificationScreen, view);
         return;
      case 9:
         ru.fendatia.cbr.camera.a cameraScreen = (ru.fendatia.cbr.camera.a)this.b;
         ru.fendatia.cbr.camera.a.I(cameraScreen, view);
         return;
      // Any kind outside 0 to 9, for example 10 or -1, lands here and casts the target to the geo
      // screen.
      default:
         ru.fendatia.cbr.geo.presentation.a geoScreen = (ru.fendatia.cbr.geo.presentation.a)this.b;
         ru.fendatia.cbr.geo.presentation.a.L(geoScreen, view);
      }
   }
}
