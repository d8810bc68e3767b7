/*
 * One Function0 class covering several fragment callbacks, with the branch chosen by the kind
 * number. Each branch casts the stored target to the fragment type it expects, so kind and target
 * must match or a ClassCastException follows. Every branch returns Unit except kind 3, which
 * returns the target unchanged.
 */
package io.appmetrica.analytics.impl;

import androidx.fragment.app.Fragment;

import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.camera.PhotoProcessor;
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment;
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment;
import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyFragment;
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;
import eu.syvirel.app.ui.support.SupportDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class an1 implements Function0 {
    /**
     * Selects the branch in invoke(): 0 to 4 have their own cases, and any other value runs the
     * survey branch.
     */
    public final int a_6;
    public final Object b;

    public an1(int kind, Object target) {
        a_6 = kind;
        b = target;
    }

    @Override
    public final Object invoke() {
        Object target = b;
        switch (a_6) {
            // Looks up the child fragment in the internal container and calls a2() on an oP or
            // T1() on an ho1; any other fragment, or none, is ignored.
            case 0: {
                RentScreenFragment.a companion = RentScreenFragment.c1;
                Fragment fragment = ((RentScreenFragment) target).getChildFragmentManager()
                        .findFragmentById(ru.belkacar.belkacar.R.id.internal_fragment_container);
                if (fragment instanceof oP) {
                    ((oP) fragment).a2();
                } else if (fragment instanceof ho1) {
                    ((ho1) fragment).T1();
                }
                return Unit.INSTANCE;
            }
            // Logs two analytics events, then requests one OTHER-type photo with instruction and
            // preview titles from resources, with kn1 kind 1 as the callback. The events are
            // logged even when photoProcessor is null and no request is made.
            case 1: {
                RentParkingFragment.Companion companion = RentParkingFragment.Companion;
                RentParkingFragment fragment = (RentParkingFragment) target;
                ScreenAnalyticsTracker analytics = fragment.getViewModel().analytics;
                analytics.b("rent_park_pan_take_photo_btn_clk");
                analytics.b("rent_park_pan_camera_opn");
                PhotoProcessor photoProcessor = fragment.photoProcessor;
                if (photoProcessor != null) {
                    photoProcessor.requestPhotos(new CameraFragment.PhotoRequest[]{new CameraFragment.PhotoRequest(
                            CameraFragment.PhotoType.OTHER,
                            fragment.getResources()
                                    .getString(ru.belkacar.belkacar.R.string.camera_damage_instruction_title),
                            fragment.getResources()
                                    .getString(ru.belkacar.belkacar.R.string.fragment_camera_damage_preview_title))},
                            new kn1(fragment, 1));
                }
                return Unit.INSTANCE;
            }
            // Logs the support click and shows the support dialog in the child fragment manager,
            // passing the event names for its chat and call buttons.
            case 2: {
                RentPrepareFragment.Companion companion = RentPrepareFragment.Companion;
                RentPrepareFragment fragment = (RentPrepareFragment) target;
                fragment.getViewModel().analytics.b("rent_prep_pan_support_btn_clk");
                SupportDialogFragment.Companion.getClass();
                SupportDialogFragment.Companion.newInstance("rent_prep_pan_support_chat_btn_clk",
                        "rent_prep_pan_support_call_btn_clk")
                        .show(fragment.getChildFragmentManager(), SupportDialogFragment.TAG);
                return Unit.INSTANCE;
            }
            // Falls through to the final return, so the target itself is returned.
            case 3:
                break;
            // Shows the stream view, then returns Unit through the shared return at the end.
            case 4: {
                ME0<Object>[] properties = StreamCaptureFragment.$$delegatedProperties;
                ViewExtensions.show(((StreamCaptureFragment) target).getBinding().streamView);
                target = Unit.INSTANCE;
                break;
            }
            // Stores the low_fuel answer as the checkbox's current checked state.
            default: {
                ME0<Object>[] properties = SurveyFragment.$$delegatedProperties;
                SurveyFragment fragment = (SurveyFragment) target;
                fragment.getViewModel().setAnswer("low_fuel", fragment.getBinding().lowFuelCheckBox.isChecked());
                return Unit.INSTANCE;
            }
        }
        return target;
    }
}
