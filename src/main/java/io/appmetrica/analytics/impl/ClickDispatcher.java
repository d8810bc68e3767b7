/*
 * One click-listener class serves many views. The constructor stores a route number, a target and
 * a payload; onClick casts both objects to the types that route expects and passes the payload to
 * the target's handler or listener. The route must match the objects given, because a mismatch
 * raises ClassCastException only at click time.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonOverlayClickListener;

import eu.syvirel.app.ui.main.fixpackage.FixPackageFragment;
import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel;
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment;
import eu.syvirel.app.ui.mainmenu.MenuAdapter;
import eu.syvirel.app.ui.mainmenu.RemoteMenuItem;

import ru.fendatia.cbr.core.presentation.screen.verification.CBRVerificationStepViewModel;
import ru.fendatia.cbr.core.widget.applicantData.CBRApplicantDataFileFieldView;

public final class ClickDispatcher implements View.OnClickListener {

    public final int clickType;
    /**
     * Receives the click, for example an adapter or a fragment; its runtime type must be the one
     * the chosen route casts to.
     */
    public final Object target;
    public final Object payload;

    public ClickDispatcher(int clickType, Object target, Object payload) {
        this.clickType = clickType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                AddressListAdapter inst = (AddressListAdapter) target;
                AddressAutocompleteResult.AddressItem item = (AddressAutocompleteResult.AddressItem) payload;
                inst.clickHandler.invoke(item);
                return;
            }
            case 1: {
                Balloon balloon = (Balloon) payload;
                // Delegates to a static helper on the balloon class, passing the overlay click
                // listener, the balloon and the clicked view.
                Balloon.b((OnBalloonOverlayClickListener) target, balloon, view);
                return;
            }
            case 2:
                CBRApplicantDataFileFieldView.b((CBRApplicantDataFileFieldView) target, (CBRApplicantDataFileFieldView.Attachment) payload, view);
                return;
            case 3: {
                CarFaqAdapter adapter = (CarFaqAdapter) target;
                CarAboutEntity.FaqItem entity = (CarAboutEntity.FaqItem) payload;
                // Only the article's string value reaches the listener, not the whole FAQ item.
                String url = entity.getArticleValue().getValue();
                adapter.listener.invoke(url);
                return;
            }
            case 4: {
                FixPackageFragment.Companion companion = FixPackageFragment.companion;
                FixPackageViewModel.UiState.Success state = (FixPackageViewModel.UiState.Success) payload;
                // Walks from the success state's offer through its screen view and offer set to
                // the detailed information that the fragment then shows.
                FixOfferEntity.DetailedInformation detailedInfo = state.offer.getScreenView2().getCarOfferSetId2().getDetailedInformation();
                FixPackageFragment fragment = (FixPackageFragment) target;
                fragment.showOfferDescription(detailedInfo);
                return;
            }
            case 5: {
                PhotoAdapter adapter = (PhotoAdapter) target;
                String photoId = (String) payload;
                adapter.listener.invoke(photoId);
                return;
            }
            case 6: {
                MenuAdapter adapter = (MenuAdapter) target;
                RemoteMenuItem item = (RemoteMenuItem) payload;
                adapter.listener.invoke(item);
                return;
            }
            case 7: {
                RentDrivingFragment fragment = (RentDrivingFragment) target;
                RentDrivingFragment.Interactor interactor = fragment.interactor;
                // The link is handled only when an interactor is attached, but the analytics event
                // below is tracked on every click either way.
                if (interactor != null) {
                    interactor.handleLink((String) payload);
                }
                fragment.getViewModel().analytics.track("rent_drive_pan_ob_btn_clk");
                return;
            }
            // Takes every route number not listed above, including negative numbers and numbers
            // above seven.
            default:
                ru.fendatia.cbr.core.presentation.screen.verification.a.K((ru.fendatia.cbr.core.presentation.screen.verification.a) target,
                        (CBRVerificationStepViewModel.e.c) payload, view);
                return;
        }
    }
}
