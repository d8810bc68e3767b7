/*
 * Packs many small configuration lambdas for different screens into one Function1 class, with the
 * int given to the constructor selecting the lambda. Most cases set up a bottom sheet. They either
 * call a static helper on a BottomSheetSpec, or pass a BottomSheetOptions to configure along with
 * an inner function built from another multi-case class. The remaining cases set map gesture
 * options, move an edit text's cursor, log a throwable, set an indicator offset, or filter a
 * coroutine context element. Every case returns Unit except case 10, which returns the element or
 * null.
 */
package io.appmetrica.analytics.impl;

import android.view.View;
import android.widget.EditText;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;
import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.carabout.CarAboutFragment;
import eu.syvirel.app.ui.carabout.article.ArticleFragment;
import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment;
import eu.syvirel.app.ui.commons.views.phone.PhoneNumberView;
import eu.syvirel.app.ui.debts.DebtsFragment;
import eu.syvirel.app.ui.documents.DocumentsFragment;
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment;
import eu.syvirel.app.ui.main.addresssearch.AddressFragment;
import eu.syvirel.app.ui.main.calculator.CalculatorFragment;
import eu.syvirel.app.ui.main.fixpackage.dialog.DeleteFixRecentAddressDialogFragment;
import eu.syvirel.app.ui.main.navigation.NavigationFragment;
import eu.syvirel.app.ui.main.radar.RadarFragment;
import eu.syvirel.app.ui.main.rent.act.RentActFragment;
import eu.syvirel.app.ui.main.rent.offerfeedback.OfferFeedbackFragment;
import eu.syvirel.app.ui.mainmenu.MainMenuFragment;
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;
import eu.syvirel.app.ui.mtspremium.MtsPremiumFragment;
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment;
import eu.syvirel.app.ui.notifications.NotificationsFragment;
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class DialogActionFunction implements Function1 {

    /**
     * Chooses which case invoke runs. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, runs the default.
     */
    public final int arity;

    public DialogActionFunction(int p) {
        this.arity = p;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Each case casts the argument directly to the type it expects, so an argument of the
        // wrong type for the chosen case throws ClassCastException.
        switch (this.arity) {
            case 0:
                BottomSheetSpec bottomSheet = (BottomSheetSpec) obj;
                // Reading a screen class's static field forces that class's static initialization
                // before the sheet is set up.
                DelegatedProperty<Object>[] properties = AccountManagementFragment.delegatedProperties;
                // Cases 0, 2, 7, 13, 14 and 16 all call applyWithDefaults with false and 125;
                // cases 6, 12, 20 and 22 pass false and 119.
                BottomSheetSpec.applyWithDefaults(bottomSheet, false, 125);
                return Unit.a;
            case 1:
                BottomSheetOptions bottomSheetOptions = (BottomSheetOptions) obj;
                DelegatedProperty<Object>[] properties2 = AccountManagementFragment.delegatedProperties;
                // Case 1 hands configure a new instance of this class with case 0, so the inner
                // function is the case-0 setup with false and 125.
                BottomSheetOptions.configure(bottomSheetOptions, true, new DialogActionFunction(0), 251);
                return Unit.a;
            case 2:
                BottomSheetSpec bottomSheet2 = (BottomSheetSpec) obj;
                AddressFragment.Companion companion = AddressFragment.companion;
                BottomSheetSpec.applyWithDefaults(bottomSheet2, false, 125);
                return Unit.a;
            case 3:
                BottomSheetOptions bottomSheetOptions2 = (BottomSheetOptions) obj;
                AddressFragment.Companion companion2 = AddressFragment.companion;
                // Unlike case 1, this case passes false, uses case 2 of ExpressionConfigFunction
                // as the inner function, and passes 252.
                BottomSheetOptions.configure(bottomSheetOptions2, false, new ExpressionConfigFunction(2), 252);
                return Unit.a;
            case 4:
                BottomSheetSpec bottomSheet3 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties3 = ArticleFragment.delegatedProperties;
                // applyDefaultMask takes only the number, with no boolean; cases 4, 21 and the
                // default all pass it 119.
                BottomSheetSpec.applyDefaultMask(bottomSheet3, 119);
                return Unit.a;
            case 5:
                BottomSheetOptions bottomSheetOptions3 = (BottomSheetOptions) obj;
                CalculatorFragment.Companion calculatorCompanion = CalculatorFragment.companion;
                BottomSheetOptions.configure(bottomSheetOptions3, true, new ViewConfigFunction(4), 251);
                return Unit.a;
            case 6:
                BottomSheetSpec bottomSheet4 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties4 = CameraFragment.delegatedProperties;
                BottomSheetSpec.applyWithDefaults(bottomSheet4, false, 119);
                return Unit.a;
            case 7:
                BottomSheetSpec bottomSheet5 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties5 = CarAboutFragment.delegatedProperties;
                BottomSheetSpec.applyWithDefaults(bottomSheet5, false, 125);
                return Unit.a;
            case 8:
                ((Expression.ExpressionBuilder) obj).toNumber(new ExpressionConfigFunction(4));
                return Unit.a;
            case 9:
                BottomSheetSpec bottomSheet6 = (BottomSheetSpec) obj;
                CarIsNotReadyToCloseFragment.Companion carCompanion = CarIsNotReadyToCloseFragment.companion;
                // applyAll takes the spec alone, with no flag or number.
                BottomSheetSpec.applyAll(bottomSheet6);
                return Unit.a;
            case 10:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Case 10 keeps a coroutine context element only when it is a
                // TrackedContextElement and returns null for any other type, so it can act as a
                // filter over context elements.
                return element instanceof TrackedContextElement ? (TrackedContextElement) element : null;
            case 11:
                BottomSheetOptions bottomSheetOptions4 = (BottomSheetOptions) obj;
                DelegatedProperty<Object>[] properties6 = DebtsFragment.delegatedProperties;
                // Case 11 passes false, case 10 of InsetsListener as the inner function, and 253.
                BottomSheetOptions.configure(bottomSheetOptions4, false, new InsetsListener(10), 253);
                return Unit.a;
            case 12:
                BottomSheetSpec bottomSheet7 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties7 = DeleteFixRecentAddressDialogFragment.delegatedProperties;
                BottomSheetSpec.applyWithDefaults(bottomSheet7, false, 119);
                return Unit.a;
            case 13:
                BottomSheetSpec bottomSheet8 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties8 = DocumentsFragment.delegatedProperties;
                BottomSheetSpec.applyWithDefaults(bottomSheet8, false, 125);
                return Unit.a;
            case 14:
                BottomSheetSpec bottomSheet9 = (BottomSheetSpec) obj;
                FiltersFragment.Companion companion3 = FiltersFragment.companion;
                BottomSheetSpec.applyWithDefaults(bottomSheet9, false, 125);
                return Unit.a;
            case 15:
                ((Integer) obj).intValue();
                return Unit.a;
            case 16:
                BottomSheetSpec bottomSheet10 = (BottomSheetSpec) obj;
                MainMenuFragment.Companion companion4 = MainMenuFragment.companion;
                BottomSheetSpec.applyWithDefaults(bottomSheet10, false, 125);
                return Unit.a;
            case 17:
                GesturesSettings gesturesSettings = (GesturesSettings) obj;
                // Case 17 turns on rotate, scroll and every zoom gesture but turns pitch off, so
                // the map can't be tilted by gesture.
                gesturesSettings.setRotateEnabled(true);
                gesturesSettings.setScrollEnabled(true);
                gesturesSettings.setPitchEnabled(false);
                gesturesSettings.setPinchToZoomEnabled(true);
                gesturesSettings.setQuickZoomEnabled(true);
                gesturesSettings.setDoubleTapToZoomInEnabled(true);
                gesturesSettings.setDoubleTouchToZoomOutEnabled(true);
                return Unit.a;
            case 18:
                BottomSheetOptions bottomSheetOptions5 = (BottomSheetOptions) obj;
                DelegatedProperty<Object>[] properties9 = MtsPremiumFragment.delegatedProperties;
                // Case 18 passes true and 251, the same as cases 1 and 5; the three cases differ
                // only in their inner function.
                BottomSheetOptions.configure(bottomSheetOptions5, true, new UiActionHandler2(22), 251);
                return Unit.a;
            case 19:
                BottomSheetOptions bottomSheetOptions6 = (BottomSheetOptions) obj;
                NavigationFragment.Companion companion5 = NavigationFragment.companion;
                // Case 19 passes true, case 22 of ConfiguratorFunction and 248.
                BottomSheetOptions.configure(bottomSheetOptions6, true, new ConfiguratorFunction(22), 248);
                BottomSheetSettings.Values settings = bottomSheetOptions6.settings;
                // The settings are read and written back unchanged, and getClass only forces a
                // null check, so a null settings field throws NullPointerException here.
                settings.getClass();
                bottomSheetOptions6.settings = settings;
                return Unit.a;
            case 20:
                BottomSheetSpec bottomSheet11 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties10 = NetworkErrorDialogFragment.delegatedProperties;
                BottomSheetSpec.applyWithDefaults(bottomSheet11, false, 119);
                return Unit.a;
            case 21:
                BottomSheetSpec bottomSheet12 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties11 = NotificationsFragment.delegatedProperties;
                BottomSheetSpec.applyDefaultMask(bottomSheet12, 119);
                return Unit.a;
            case 22:
                BottomSheetSpec bottomSheet13 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties12 = OfferFeedbackFragment.delegatedProperties;
                BottomSheetSpec.applyWithDefaults(bottomSheet13, false, 119);
                return Unit.a;
            case 23:
                BottomSheetOptions bottomSheetOptions7 = (BottomSheetOptions) obj;
                DelegatedProperty<Object>[] properties13 = PDFViewerFragment.delegatedProperties;
                // Case 23 passes true, case 17 of ConfigLambda and 249.
                BottomSheetOptions.configure(bottomSheetOptions7, true, new ConfigLambda(17), 249);
                return Unit.a;
            case 24:
                BottomSheetSpec bottomSheet14 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties14 = PaymentErrorFragment.delegatedProperties;
                // Like applyAll, applyCompact takes the spec alone.
                BottomSheetSpec.applyCompact(bottomSheet14);
                return Unit.a;
            case 25:
                EditText editText = (EditText) obj;
                DelegatedProperty<Object>[] properties15 = PhoneNumberView.delegatedProperties;
                // Selecting at the text length puts the caret after the last character; for
                // example, in a 10-character field it lands at index 10.
                editText.setSelection(editText.length());
                return Unit.a;
            case 26:
                // Case 26 needs a Throwable argument and forwards it to Timber.
                Timber.a.c((Throwable) obj);
                return Unit.a;
            case 27:
                RadarFragment.Companion radarCompanion = RadarFragment.COMPANION;
                ((BottomSheetIndicator) ((View) obj)).setOffset(-1.0f);
                return Unit.a;
            case 28:
                RadarFragment.Companion radarCompanion2 = RadarFragment.COMPANION;
                ((BottomSheetIndicator) ((View) obj)).setOffset(-1.0f);
                return Unit.a;
            default:
                // Covers every value without its own case, including 29 and up, and applies the
                // same setup as cases 4 and 21.
                BottomSheetSpec bottomSheet15 = (BottomSheetSpec) obj;
                DelegatedProperty<Object>[] properties16 = RentActFragment.delegatedProperties;
                BottomSheetSpec.applyDefaultMask(bottomSheet15, 119);
                return Unit.a;
        }
    }
}
