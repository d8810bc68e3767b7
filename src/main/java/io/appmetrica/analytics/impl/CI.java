/*
 * Gathers seven two-argument fragment callbacks into one Function2. The kind a is fixed at
 * construction and picks the behaviour, and the stored fragment b is cast to the class that case
 * needs. Cases 1, 3 and 4 take a request key and a result Bundle, as fragment result listeners do.
 * Cases 2 and 5 take a view and a float progress, case 0 takes two integers, and any other kind
 * takes a view and a touch event. Every case returns Unit.INSTANCE, and a fragment of the wrong
 * class fails with ClassCastException when invoked.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.os.BundleKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.skydoves.balloon.Balloon;

import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment;
import eu.syvirel.app.ui.main.calculator.CalculatorFragment;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.notifications.NotificationsFragment;
import eu.syvirel.app.ui.notifications.NotificationsViewModel;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

public final class CI implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 5 each have a case, and every other value reaches the
     * touch-handling default.
     */
    public final int a;
    /**
     * Fragment the callback acts on; it is cast on each call, so it must be the class the chosen
     * case expects.
     */
    public final Fragment b;

    public CI(Fragment fragment, int i) {
        this.a = i;
        this.b = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit;
        Bundle bundle;
        switch (this.a) {
            case 0:
                ((Integer) p0).intValue();
                int calendarDayWidth = (Integer) p1;
                CalculatorFragment.Companion calculatorCompanion = CalculatorFragment.COMPANION;
                ((CalculatorFragment) this.b).selectPosition(calendarDayWidth, true);
                return Unit.INSTANCE;
            case 1:
                String requestKey = (String) p0;
                // Reads the photo results under PHOTO_CONFIRM_KEY_FILES; when the list is absent,
                // nothing is posted and no navigation happens.
                ArrayList parcelableArrayList = BundleReads.b((Bundle) p1, CameraFragment.PhotoResult.class, "PHOTO_CONFIRM_KEY_FILES");
                if (parcelableArrayList == null) {
                    unit = Unit.INSTANCE;
                } else {
                    bundle = BundleKt.bundleOf(new Pair("KEY_FILES", parcelableArrayList));
                    String tag = "CAMERA_REQUEST_KEY";
                    ((CameraFragment) this.b).getParentFragmentManager().c0(bundle, tag);
                    NavigateBackViewModel eventsViewModel = (NavigateBackViewModel) ((CameraFragment) this.b).flowViewModel.getValue();
                    eventsViewModel.H();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 2:
                View hullView = (View) p0;
                float hullOpenTranslationY = (Float) p1;
                CarFragment.Companion companion = CarFragment.COMPANION;
                // Progress below 0.01 is clamped to 0. At 0 the view sits at slideOffset plus the
                // whole panel height, and at 1 it sits at slideOffset.
                float f = hullOpenTranslationY < 0.01 ? 0.0f : hullOpenTranslationY;
                CarFragment carFragment1 = (CarFragment) this.b;
                hullView.setTranslationY(carFragment1.slideOffset + (carFragment1.getBinding().panel.getHeight() * (1 - f)));
                // Only the clamped zero shows the panel; this callback never hides it.
                if (f == 0.0f) {
                    CarFragment carFragment2 = (CarFragment) this.b;
                    carFragment2.setPanelVisible(true);
                }
                return Unit.INSTANCE;
            case 3:
                String requestKey2 = (String) p0;
                bundle = (Bundle) p1;
                // Results without the registration flag are ignored.
                if (bundle.getBoolean("EXTRA_IS_REGISTRATION")) {
                    NotificationsViewModel viewModel2 = ((NotificationsFragment) this.b).getViewModel();
                    rY0 onSuccessfulCall2 = new rY0(1, viewModel2, NotificationsViewModel.class, "onEmailVerificationSent", "onEmailVerificationSent(Leu/syvirel/entities/user/UserEntity;)Lkotlinx/coroutines/Job;", 8);
                    FY coroutineScope = ViewModelKt.getViewModelScope(viewModel2);
                    H20 defaultScheduler = G60.a;
                    // Runs the job on the IO dispatcher in the view model's scope, with
                    // onEmailVerificationSent wrapped as its success callback.
                    CoroutineLauncher.launchBlock(coroutineScope, Dispatchers.getIO(), null, new qY0(viewModel2, onSuccessfulCall2, null), 2);
                }
                return Unit.INSTANCE;
            case 4:
                String requestKey3 = (String) p0;
                bundle = (Bundle) p1;
                String onSuccessfulCall4 = "REQUEST_KEY_PAYMENT_METHOD_ERROR_ACTION";
                String responseKey = "EXTRA_ADDED_CARD_ID";
                String cardId = bundle.getString(responseKey);
                // A result with no added card id does nothing.
                if (cardId == null) {
                    unit = Unit.INSTANCE;
                } else {
                    PaymentErrorFragment paymentErrorFragment = (PaymentErrorFragment) this.b;
                    Bundle onSuccessfulCall5 = BundleKt.bundleOf(new Pair("RESPONSE_KEY_ANOTHER_PAYMENT_METHOD_ID", cardId));
                    // Republishes the card id under RESPONSE_KEY_ANOTHER_PAYMENT_METHOD_ID with
                    // the error-action request key, then calls H on the debts view model.
                    paymentErrorFragment.getParentFragmentManager().c0(onSuccessfulCall5, onSuccessfulCall4);
                    NavigateBackViewModel eventsViewModel = (NavigateBackViewModel) ((PaymentErrorFragment) this.b).debtsViewModel.getValue();
                    eventsViewModel.H();
                    unit = Unit.INSTANCE;
                }
                return unit;
            case 5:
                View daysTextView = (View) p0;
                float floatValue = (Float) p1;
                RentScreenFragment rentFragment = (RentScreenFragment) this.b;
                // The text colour changes only while a1 is set.
                if (rentFragment.a1) {
                    TextView onSuccessfulCall5 = (TextView) daysTextView;
                    // The progress is raised to the fourth power before JU.b uses it with i2 and
                    // f2; e.g. 0.5 becomes 0.0625 and 0.9 becomes about 0.656.
                    onSuccessfulCall5.setTextColor(JU.b((float) Math.pow(floatValue, 4), rentFragment.i2(), rentFragment.f2()));
                }
                return Unit.INSTANCE;
            default:
                View dialogView = (View) p0;
                MotionEvent ev = (MotionEvent) p1;
                RentReserveFragment.Companion reserveCompanion = RentReserveFragment.COMPANION;
                RentReserveFragment rentReserveFragment = (RentReserveFragment) this.b;
                View view = rentReserveFragment.getBinding().balloonAnchor;
                int[] intValue2 = new int[2];
                view.getLocationOnScreen(intValue2);
                // The anchor's screen location plus its size gives a screen-space rectangle, which
                // matches the event's raw coordinates.
                Rect trackRect = new Rect(intValue2[0], intValue2[1], view.getWidth() + intValue2[0], view.getHeight() + intValue2[1]);
                // Touches outside the anchor dismiss the balloon when one exists; touches inside
                // leave it shown.
                if (!trackRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    Balloon balloon = rentReserveFragment.balloon;
                    if (balloon != null) {
                        balloon.dismiss();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
