/*
 * Packs many single-argument callbacks into one Function1, with the behaviour picked by the kind
 * passed to the constructor. The kinds build Mapbox style expressions, switch off map gestures,
 * configure screens and screen builders, style a view, prepare buttons and indicator views, and
 * turn an indexed value into a key-value pair. invoke casts its argument to the type the chosen
 * kind expects, so an argument of another type raises ClassCastException. Every kind returns
 * Unit.INSTANCE except 20, which returns a Pair. Kinds 0 to 28 have their own branches, and any
 * other value, including 29, takes the default branch.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.CoordinateBounds;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;
import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.carabout.CarAboutFragment;
import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment;
import eu.syvirel.app.ui.casco.CascoStatusFragment;
import eu.syvirel.app.ui.debts.DebtsFragment;
import eu.syvirel.app.ui.hde.HDEChatFragment;
import eu.syvirel.app.ui.info.InfoFragment;
import eu.syvirel.app.ui.internalaccount.InternalAccountFragment;
import eu.syvirel.app.ui.main.calculator.CalculatorFragment;
import eu.syvirel.app.ui.main.radar.RadarFragment;
import eu.syvirel.app.ui.main.rent.act.RentActFragment;
import eu.syvirel.app.ui.main.rent.offerfeedback.OfferFeedbackFragment;
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment;
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment;
import eu.syvirel.app.ui.networkerror.NetworkErrorFragment;
import eu.syvirel.app.ui.onboarding.OnboardingFragment;
import eu.syvirel.app.ui.profile.ProfileFragment;
import eu.syvirel.app.ui.rideshistory.HistoryFragment;
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

public final class ConfigurationAction implements Function1 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int kind;

    public ConfigurationAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                Expression.ExpressionBuilder filterBuilder = (Expression.ExpressionBuilder) argument;
                filterBuilder.inExpression(new InsetsListener(0));
                return Unit.INSTANCE;
            case 1:
                Expression.ExpressionBuilder literalBuilder = (Expression.ExpressionBuilder) argument;
                literalBuilder.literal("model_id_filter");
                return Unit.INSTANCE;
            case 2:
                CoordinateBounds bounds = (CoordinateBounds) argument;
                return Unit.INSTANCE;
            case 3:
                ViewStyle viewStyle = (ViewStyle) argument;
                KProperty<Object>[] accountProperties = AccountManagementFragment.delegatedProperties;
                // The style object passed in is changed in place, so after the call the caller's
                // ViewStyle holds the color_primary resource and mode 2.
                viewStyle.colorRes = ru.belkacar.belkacar.R.color.color_primary;
                viewStyle.mode = 2;
                return Unit.INSTANCE;
            case 4:
                ScreenConfigurator calculatorConfigurator = (ScreenConfigurator) argument;
                CalculatorFragment.Companion calculatorCompanion = CalculatorFragment.COMPANION;
                // The calculator, camera, chat, offer feedback and profile kinds all call
                // configure with false and 125, while car-about passes 119. Giving one of these
                // screens different values means giving it its own branch.
                ScreenConfigurator.configure(calculatorConfigurator, false, 125);
                return Unit.INSTANCE;
            case 5:
                ScreenConfigurator cameraConfigurator = (ScreenConfigurator) argument;
                KProperty<Object>[] cameraProperties = CameraFragment.propertyDelegates;
                ScreenConfigurator.configure(cameraConfigurator, false, 125);
                return Unit.INSTANCE;
            case 6:
                ScreenConfigurator carAboutConfigurator = (ScreenConfigurator) argument;
                KProperty<Object>[] carAboutProperties = CarAboutFragment.viewBindingProperties;
                ScreenConfigurator.configure(carAboutConfigurator, false, 119);
                return Unit.INSTANCE;
            case 7:
                Expression.InterpolatorBuilder zoomInterpolator = (Expression.InterpolatorBuilder) argument;
                // Builds a linear interpolation over zoom in which each pair of literals after
                // zoom is a stop: a zoom level, then its output. Here the stops are 9 → 0.5 and 19
                // → 1.0, so zoom 14 gives 0.75. Below 9 the output stays 0.5 and above 19 it stays
                // 1.0, because Mapbox holds the end stops.
                zoomInterpolator.linear();
                zoomInterpolator.zoom();
                zoomInterpolator.literal(9.0d);
                zoomInterpolator.literal(0.5d);
                zoomInterpolator.literal(19.0d);
                zoomInterpolator.literal(1.0d);
                return Unit.INSTANCE;
            case 8:
                ScreenConfigurator notReadyConfigurator = (ScreenConfigurator) argument;
                CarIsNotReadyToCloseFragment.Companion notReadyCompanion = CarIsNotReadyToCloseFragment.companion;
                // The car-not-ready screen takes the configurator's default setup instead of
                // passing explicit values like the other configurator kinds.
                ScreenConfigurator.configureDefault(notReadyConfigurator);
                return Unit.INSTANCE;
            case 9:
                ScreenBuilder cascoBuilder = (ScreenBuilder) argument;
                CascoStatusFragment.Companion cascoCompanion = CascoStatusFragment.Companion;
                // The casco status, debts and history details builders pass true and 251, each
                // with its own callback object. Info passes true and 248, while internal account,
                // onboarding and the default rent act branch pass false and 253.
                ScreenBuilder.buildWith$default(cascoBuilder, true, new InsetsListener(8), 251);
                return Unit.INSTANCE;
            case 10:
                ScreenBuilder debtsBuilder = (ScreenBuilder) argument;
                KProperty<Object>[] debtsProperties = DebtsFragment.propertyDelegates;
                ScreenBuilder.buildWith$default(debtsBuilder, true, new ClickFunction(10), 251);
                return Unit.INSTANCE;
            case 11:
                String text = (String) argument;
                return Unit.INSTANCE;
            case 12:
                ScreenConfigurator chatConfigurator = (ScreenConfigurator) argument;
                KProperty<Object>[] chatProperties = HDEChatFragment.delegatedProperties;
                ScreenConfigurator.configure(chatConfigurator, false, 125);
                return Unit.INSTANCE;
            case 13:
                ScreenBuilder historyDetailsBuilder = (ScreenBuilder) argument;
                KProperty<Object>[] historyDetailsProperties = HistoryDetailsFragment.propertyRefs;
                ScreenBuilder.buildWith$default(historyDetailsBuilder, true, new ClickFunction(17), 251);
                return Unit.INSTANCE;
            case 14:
                ScreenConfigurator historyConfigurator = (ScreenConfigurator) argument;
                KProperty<Object>[] historyProperties = HistoryFragment.delegates;
                // History uses configureMasked with 119 rather than configure.
                ScreenConfigurator.configureMasked(historyConfigurator, 119);
                return Unit.INSTANCE;
            case 15:
                ScreenBuilder infoBuilder = (ScreenBuilder) argument;
                KProperty<Object>[] infoProperties = InfoFragment.propertyDelegates;
                ScreenBuilder.buildWith$default(infoBuilder, true, new ViewConfigurator(17), 248);
                return Unit.INSTANCE;
            case 16:
                ScreenBuilder internalAccountBuilder = (ScreenBuilder) argument;
                KProperty<Object>[] internalAccountProperties = InternalAccountFragment.propertyDelegates;
                ScreenBuilder.buildWith$default(internalAccountBuilder, false, new ConfigLambda(10), 253);
                return Unit.INSTANCE;
            case 17:
                GesturesSettings gesturesSettings = (GesturesSettings) argument;
                // Turns off rotation, pitch, the listed zoom gestures and scrolling, so the map
                // does not respond to any of them. Gestures not listed here keep whatever setting
                // they already had.
                gesturesSettings.setRotateEnabled(false);
                gesturesSettings.setPitchEnabled(false);
                gesturesSettings.setPinchToZoomEnabled(false);
                gesturesSettings.setQuickZoomEnabled(false);
                gesturesSettings.setDoubleTapToZoomInEnabled(false);
                gesturesSettings.setDoubleTouchToZoomOutEnabled(false);
                gesturesSettings.setScrollEnabled(false);
                return Unit.INSTANCE;
            case 18:
                MaterialButton dialogButton = (MaterialButton) argument;
                KProperty<Object>[] dialogProperties = NetworkErrorDialogFragment.delegates;
                // Kinds 18 and 19 perform the same button setup through ViewListeners.setupButton.
                ViewListeners.setupButton(dialogButton);
                return Unit.INSTANCE;
            case 19:
                MaterialButton errorButton = (MaterialButton) argument;
                NetworkErrorFragment.Companion errorCompanion = NetworkErrorFragment.companion;
                ViewListeners.setupButton(errorButton);
                return Unit.INSTANCE;
            case 20:
                IndexedValue indexedValue = (IndexedValue) argument;
                // ResultDispatcher.concatWithInt receives the element's index together with the
                // prefix "notification_push_providers[" and the suffix "]", and its result becomes
                // the pair's key. The element itself becomes the value unchanged.
                String key = ResultDispatcher.concatWithInt(indexedValue.getIndex(), "notification_push_providers[", "]");
                return new Pair(key, indexedValue.getValue());
            case 21:
                ScreenConfigurator feedbackConfigurator = (ScreenConfigurator) argument;
                KProperty<Object>[] feedbackProperties = OfferFeedbackFragment.bindingProperties;
                ScreenConfigurator.configure(feedbackConfigurator, false, 125);
                return Unit.INSTANCE;
            case 22:
                ScreenBuilder onboardingBuilder = (ScreenBuilder) argument;
                KProperty<Object>[] onboardingProperties = OnboardingFragment.delegatedProperties;
                ScreenBuilder.buildWith$default(onboardingBuilder, false, new UiActionHandler2(25), 253);
                return Unit.INSTANCE;
            case 23:
                Expression.InterpolatorBuilder scaleInterpolator = (Expression.InterpolatorBuilder) argument;
                // Five stops, interpolated linearly: zoom 8 → 0.25, 10 → 0.5, 12 → 0.75, 14 → 1.0
                // and 16 → 1.0. So zoom 11 gives 0.625, and everything from 14 up gives 1.0.
                scaleInterpolator.linear();
                scaleInterpolator.zoom();
                scaleInterpolator.literal(8.0d);
                scaleInterpolator.literal(0.25d);
                scaleInterpolator.literal(10.0d);
                scaleInterpolator.literal(0.5d);
                scaleInterpolator.literal(12.0d);
                scaleInterpolator.literal(0.75d);
                scaleInterpolator.literal(14.0d);
                scaleInterpolator.literal(1.0d);
                scaleInterpolator.literal(16.0d);
                scaleInterpolator.literal(1.0d);
                return Unit.INSTANCE;
            case 24:
                Expression.InterpolatorBuilder fadeInterpolator = (Expression.InterpolatorBuilder) argument;
                // The output falls from 0.1 at zoom 8 by 0.02 every two levels to 0.04 at zoom 14,
                // then holds there. For example, zoom 9 gives 0.09 and zoom 13 gives 0.05.
                fadeInterpolator.linear();
                fadeInterpolator.zoom();
                fadeInterpolator.literal(8.0d);
                fadeInterpolator.literal(0.1d);
                fadeInterpolator.literal(10.0d);
                fadeInterpolator.literal(0.08d);
                fadeInterpolator.literal(12.0d);
                fadeInterpolator.literal(0.06d);
                fadeInterpolator.literal(14.0d);
                fadeInterpolator.literal(0.04d);
                fadeInterpolator.literal(16.0d);
                fadeInterpolator.literal(0.04d);
                return Unit.INSTANCE;
            case 25:
                ScreenConfigurator profileConfigurator = (ScreenConfigurator) argument;
                KProperty<Object>[] profileProperties = ProfileFragment.propertyDelegates;
                ScreenConfigurator.configure(profileConfigurator, false, 125);
                return Unit.INSTANCE;
            case 26:
                View indicatorView = (View) argument;
                RadarFragment.Companion indicatorCompanion = RadarFragment.COMPANION;
                // The cast requires the view to be a BottomSheetIndicator; any other view raises
                // ClassCastException. Kind 28 performs the same offset reset.
                BottomSheetIndicator bottomSheetIndicator = (BottomSheetIndicator) indicatorView;
                bottomSheetIndicator.setOffset(-1.0f);
                return Unit.INSTANCE;
            case 27:
                View hiddenView = (View) argument;
                RadarFragment.Companion hideCompanion = RadarFragment.COMPANION;
                // Kind 27 hides the given view through ViewAnimations.makeInvisible and accepts
                // any View subtype.
                ViewAnimations.makeInvisible(hiddenView);
                return Unit.INSTANCE;
            case 28:
                View resetView = (View) argument;
                RadarFragment.Companion resetCompanion = RadarFragment.COMPANION;
                BottomSheetIndicator resetIndicator = (BottomSheetIndicator) resetView;
                resetIndicator.setOffset(-1.0f);
                return Unit.INSTANCE;
            default:
                // Reached for kind 29 and for every value not listed above, so an unexpected kind
                // still builds the rent act screen with false, 253 and a DialogActionFunction
                // created with 29.
                ScreenBuilder rentActBuilder = (ScreenBuilder) argument;
                KProperty<Object>[] rentActProperties = RentActFragment.propertyDelegates;
                ScreenBuilder.buildWith$default(rentActBuilder, false, new DialogActionFunction(29), 253);
                return Unit.INSTANCE;
        }
    }
}
