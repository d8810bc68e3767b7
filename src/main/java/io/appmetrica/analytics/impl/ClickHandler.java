/*
 * Shared click listener that sends a tap to one of five screen actions, chosen by the integer x.
 * The two stored objects are the action's arguments. The constructor fixes the case and its
 * operands. onClick casts y and z to the types that case expects, so each creator must pass
 * matching objects or a ClassCastException follows at click time.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment;
import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;

import ru.fendatia.cbr.core.presentation.base.adapter.CBRDocumentViewItem;
import ru.fendatia.cbr.core.presentation.base.adapter.holders.CBRDocumentViewHolder;

public final class ClickHandler implements View.OnClickListener {
    public final int x;
    public final Object y;
    public final Object z;

    public ClickHandler(int i, Object obj, Object obj2) {
        this.x = i;
        this.y = obj;
        this.z = obj2;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.z;
        Object obj2 = this.y;
        // Cases 0 to 3 are explicit; any other value of x, not only 4, falls through to the
        // rent-reserve action.
        switch (this.x) {
            case 0:
                CBRDocumentViewHolder.a((CBRDocumentViewHolder) obj2, (CBRDocumentViewItem) obj, view);
                return;
            case 1:
                // Case 1 records the cancel event on the fragment's view model first, then calls
                // dismiss() on z.
                CarFragment.Companion companion0 = CarFragment.Companion;
                ((CarFragment) obj2).getViewModel().analytics.trackEvent("rc_pan_bkg_protect_dialog_cxl_btn_clk");
                ((androidx.appcompat.app.b) obj).dismiss();
                return;
            case 2:
                FiltersFragment.Companion companion = FiltersFragment.Companion;
                FiltersViewModel viewModelInstance = ((FiltersFragment) obj2).getViewModelInstance();
                int idValue = ((GroupModel) obj).getIdValue();
                // Defects for the group id are loaded in a coroutine launched in the view model's
                // scope, so the work is bound to that view model's lifetime.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModelInstance), null, null, new LoadDefectsCoroutine(viewModelInstance, idValue, null), 3);
                return;
            case 3:
                FixPackageFragment.Companion companion2 = FixPackageFragment.companion;
                // The offer id is read through the Success state's screen view, so z must hold a
                // Success state and not another UiState.
                OfferModel.Id offerId = ((FixPackageViewModel.UiState.Success) obj).offer.getScreenView2().getCarOfferSetId2().getId();
                ((FixPackageFragment) obj2).showOfferDescription(offerId);
                return;
            default:
                RentReserveFragment.Companion companion3 = RentReserveFragment.Companion;
                RentReserveFragment rentReserveFragment = (RentReserveFragment) obj2;
                rentReserveFragment.getViewModel().analytics.trackEvent("rent_res_pan_ob_btn_clk");
                RentReserveFragment.Interactor interactor = rentReserveFragment.interactor;
                // The analytics event is tracked even when no interactor is attached; only
                // forwarding z as a String is skipped.
                if (interactor != null) {
                    interactor.onActionClick((String) obj);
                }
                return;
        }
    }
}
