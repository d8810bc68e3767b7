/*
 * One Function2 class serving several fragments, choosing its behavior by kind: fragment-result
 * handlers for account management (0), debts (2) and registration chat (any other value), a
 * progress callback for the car screen (1), and a view fade for the radar screen (3). Each branch
 * casts host to the fragment it expects, so a kind paired with the wrong fragment fails with
 * ClassCastException. Every branch returns Unit.INSTANCE.
 */
package io.appmetrica.analytics.impl;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.debts.DebtsFragment;
import eu.syvirel.app.ui.debts.DebtsViewModel;
import eu.syvirel.app.ui.debts.PayForDebtCoroutine;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.radar.RadarFragment;
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel;
import eu.syvirel.app.ui.paymentmethodselection.PaymentMethodSelectionDialogFragment;
import eu.syvirel.app.ui.registrationchat.RegistrationChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.belkacar.belkacar.R;

public final class FragmentLambda implements Function2 {
    /**
     * Selects the branch in invoke; values other than 0 to 3 fall to the registration chat branch.
     */
    public final int kind;
    public final StatusBarFragment host;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
            final String requestKey = (String) p1;
            final BaseBundle result = (Bundle) p2;
            final PropertyRef<Object>[] p = AccountManagementFragment.$$delegatedProperties;
            // A missing flag reads as false, so only a result that explicitly reports success logs
            // the event and refreshes the view model.
            if (result.getBoolean("PIN_ENROLLED_SUCCESS", false)) {
                AccountManagementViewModel viewModel = ((AccountManagementFragment) host).getViewModel();
                viewModel.analytics.logEvent("acc_mgmt_pin_code_changed");
                viewModel.refresh();
            }
            return Unit.INSTANCE;

            }
            case 1: {
            // Only the second argument is used: the progress passed to calculateCenteredX for both
            // views.
            final float progress = (Float) p2;
            final CarFragment.Companion p0 = CarFragment.COMPANION;
            final CarFragment car = (CarFragment) host;
            // Vertical translation is reset to zero before the views are placed by X, so any
            // offset left from before is cleared.
            car.getBinding().secondaryView.setTranslationY(0.0F);
            car.getBinding().primaryView.setTranslationY(0.0F);
            car.getBinding().primaryView.setX(car.calculateCenteredX(car.getBinding().primaryView, progress));
            car.getBinding().secondaryView.setX(car.calculateCenteredX(car.getBinding().secondaryView, progress));
            return Unit.INSTANCE;

            }
            case 2: {
            final String requestKey = (String) p1;
            final PaymentMethodSelectionDialogFragment.SelectionResult method =
                    (PaymentMethodSelectionDialogFragment.SelectionResult) (Parcelable) BundleParcels.getParcelable((Bundle) p2,
                            PaymentMethodSelectionDialogFragment.SelectionResult.class, "RESPONSE_KEY_PAYMENT_METHOD_SELECTED");
            // A bundle without a selection ends the handler with no action.
            if (method == null) {
                return Unit.INSTANCE;
            }
            final boolean addCard = method.equals(PaymentMethodSelectionDialogFragment.SelectionResult.AddCard.INSTANCE);
            final DebtsFragment fragment = (DebtsFragment) host;
            if (addCard) {
                final PropertyRef<Object>[] p = DebtsFragment.$$delegatedProperties;
                // The card-adding result listener is registered before navigating, so it is
                // already in place when the add-card screen returns a result.
                FragmentResultBridge.setFragmentResultListener(fragment, "EXTRA_REQUEST_CARD_ADD", new FragmentCallback(fragment, 2));
                NavHandle navigation = DescriptorBuilder2.findNavController(fragment);
                navigation.getClass();
                Bundle arguments = new Bundle();
                // The reason argument is the literal text "null", not a null value.
                arguments.putString("reason", "null");
                navigation.navigate(R.id.action_debtsFragment_to_addBankCardFragment, arguments);
            } else {
                if (!(method instanceof PaymentMethodSelectionDialogFragment.SelectionResult.SelectCard)) {
                    // Any selection that is neither AddCard nor SelectCard ends here with
                    // IllegalStateFailure.
                    throw new IllegalStateFailure(0);
                }
                final PropertyRef<Object>[] p = DebtsFragment.$$delegatedProperties;
                DebtsViewModel viewModel = fragment.getViewModel();
                PaymentMethodSelectionDialogFragment.SelectionResult.SelectCard selectCard =
                        (PaymentMethodSelectionDialogFragment.SelectionResult.SelectCard) method;
                viewModel.getClass();
                // Payment runs in the view model's scope with the selected card's paymentMethodId,
                // so it is tied to the view model rather than the view.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new PayForDebtCoroutine(viewModel, selectCard.paymentMethodId, null), 3);
            }
            return Unit.INSTANCE;

            }
            case 3: {
            final View kt = (View) p1;
            final float f = (Float) p2;
            final RadarFragment radar = (RadarFragment) host;
            // Once the radar is ready the view is left unchanged.
            if (radar.isReady) {
                Unit u = Unit.INSTANCE;
                return u;
            }
            // Passes true only when f exceeds 0.1; f = 0.05 passes false while alpha still becomes
            // 0.05.
            ViewAnimations.showOrInvisible(kt, f > 0.1F);
            kt.setAlpha(f);
            return Unit.INSTANCE;

            }
            default: {
            final String requestKey = (String) p1;
            final Bundle result = (Bundle) p2;
            final PropertyRef<Object>[] pArr = RegistrationChatFragment.$$delegatedProperties;
            final RegistrationChatFragment chat = (RegistrationChatFragment) host;
            // Result handling is launched in the fragment's lifecycle scope, carrying the result
            // bundle into ResultLoader.
            CoroutineLauncher.launch$default(LifecycleOwnerKt.getLifecycleScope(chat), null, null,
                new ResultLoader(result,
                    chat,
                    null),
            3);
            return Unit.INSTANCE;

            }

        }
    }

    public FragmentLambda(StatusBarFragment host2, int i) {
        kind = i;
        host = host2;
    }
}
