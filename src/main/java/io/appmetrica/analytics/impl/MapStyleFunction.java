/*
 * One Kotlin Function1 serves many unrelated callbacks, and picks its behavior by the mode fixed
 * at construction. Depending on the mode, invoke casts its argument to a map style builder, a
 * fragment binder, a fragment navigator or a data object, configures it, and returns Unit. Mode 23
 * instead returns a formatted coordinate string. Several cases read a fragment companion or a
 * delegated property array before acting. Mode 29 and any value outside 0 to 28, negatives
 * included, fall to the default branch, which calls navigate on a FragmentNavigator.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Color;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import eu.syvirel.app.ui.auth.countrycode.ChooseCountryFragment;
import eu.syvirel.app.ui.camera.ConfirmFragment;
import eu.syvirel.app.ui.carabout.CarAboutFragment;
import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment;
import eu.syvirel.app.ui.casco.CascoStatusFragment;
import eu.syvirel.app.ui.debts.DebtsFragment;
import eu.syvirel.app.ui.feedback.FeedbackFragment;
import eu.syvirel.app.ui.freerides.FreeRideFragment;
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment;
import eu.syvirel.app.ui.info.InfoFragment;
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment;
import eu.syvirel.app.ui.main.addresssearch.AddressFragment;
import eu.syvirel.app.ui.main.places.PlacesFragment;
import eu.syvirel.app.ui.main.radar.SelectedRadarPreferences;
import eu.syvirel.app.ui.main.radar.model.ModelPickerDialogFragment;
import eu.syvirel.app.ui.networkerror.NetworkErrorFragment;
import eu.syvirel.app.ui.paymentmethods.PaymentMethodsFragment;
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment;
import eu.syvirel.app.ui.rideshistory.HistoryFragment;
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapStyleFunction implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value uses
     * the default branch.
     */
    public final int mode;

    public MapStyleFunction(int mode) {
        this.mode = mode;
    }

    /**
     * Every branch returns Unit.INSTANCE except mode 23, so a caller that treats the result as
     * Unit must not use that mode.
     */
    @Override
    public final Object invoke(Object obj) {

        // The argument type must match the mode. Any other type fails with a ClassCastException at
        // that case's cast.
        switch (this.mode) {

            // Mode 0 adds the string literal model_id_filter to an expression builder.
            case 0: {

                ((Expression.ExpressionBuilder) obj).literal("model_id_filter");

                return Unit.INSTANCE;
            }

            // Modes 1, 7 and 28 make the same bindLayout$default call with false and 119. They
            // differ only in which companion object they read first.
            case 1: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                AddressFragment.Companion companion = AddressFragment.Companion;

                FragmentBinder.bindLayout$default(fragmentBinder, false, 119);

                return Unit.INSTANCE;
            }

            // Mode 2 uses bindLayoutDefault$default, which takes no boolean, with the same 119
            // value as mode 1.
            case 2: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                AddressFragment.Companion companion = AddressFragment.Companion;

                FragmentBinder.bindLayoutDefault$default(fragmentBinder, 119);

                return Unit.INSTANCE;
            }

            // Navigator modes pass a flag, a callback object and an int. Modes 3, 5, 18, 24 and 25
            // pass true with 251, mode 20 passes true with 248, and the others pass false with 252
            // or 253.
            case 3: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                Property<Object>[] propertyArr = CarAboutFragment.delegatedProperties;

                FragmentNavigator.navigate$default(fragmentNavigator, true, new DialogActionFunction(7), 251);

                return Unit.INSTANCE;
            }

            // Mode 4 adds a lookup of the angle feature property to an expression builder.
            case 4: {

                ((Expression.ExpressionBuilder) obj).get("angle");

                return Unit.INSTANCE;
            }

            case 5: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                CarIsNotReadyToCloseFragment.Companion companion = CarIsNotReadyToCloseFragment.Companion;

                FragmentNavigator.navigate$default(fragmentNavigator, true, new InsetsListener(7), 251);

                return Unit.INSTANCE;
            }

            // Mode 6 uses bindCommon$default, which takes no further arguments.
            case 6: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                CarIsNotReadyToCloseFragment.Companion companion = CarIsNotReadyToCloseFragment.Companion;

                FragmentBinder.bindCommon$default(fragmentBinder);

                return Unit.INSTANCE;
            }

            case 7: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                CascoStatusFragment.Companion companion = CascoStatusFragment.Companion;

                FragmentBinder.bindLayout$default(fragmentBinder, false, 119);

                return Unit.INSTANCE;
            }

            case 8: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                Property<Object>[] propertyArr = ChooseCountryFragment.delegatedProperties;

                FragmentNavigator.navigate$default(fragmentNavigator, false, new UiActionInvoker(12), 252);

                return Unit.INSTANCE;
            }

            // Modes 9, 10 and 17 bind with false and 125 rather than 119.
            case 9: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                Property<Object>[] propertyArr = ConfirmFragment.delegatedProperties;

                FragmentBinder.bindLayout$default(fragmentBinder, false, 125);

                return Unit.INSTANCE;
            }

            case 10: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                Property<Object>[] propertyArr = DebtsFragment.delegatedProperties;

                FragmentBinder.bindLayout$default(fragmentBinder, false, 125);

                return Unit.INSTANCE;
            }

            case 11: {

                LineLayerDsl lineLayerDsl = (LineLayerDsl) obj;

                // This line layer draws from zoom 5 upward, two units wide and light gray. It is
                // created with visibility NONE, so it stays hidden until its visibility is
                // changed.
                lineLayerDsl.minZoom(5.0d);
                lineLayerDsl.lineWidth(2.0d);
                lineLayerDsl.lineColor(Color.parseColor("#CCCCCC"));
                lineLayerDsl.visibility(Visibility.NONE);

                return Unit.INSTANCE;
            }

            case 12: {

                // Mode 12 only casts the action. A non-CarAction argument still throws, and
                // otherwise nothing happens.
                CarActions.CarAction carAction = (CarActions.CarAction) obj;

                return Unit.INSTANCE;
            }

            case 13: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                Property<Object>[] propertyArr = FeedbackFragment.delegatedProperties;

                FragmentNavigator.navigate$default(fragmentNavigator, false, new UiActionInvoker(14), 252);

                return Unit.INSTANCE;
            }

            case 14: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                Property<Object>[] propertyArr = FreeRideFragment.delegatedProperties;

                FragmentNavigator.navigate$default(fragmentNavigator, false, new ConfiguratorFunction(12), 253);

                return Unit.INSTANCE;
            }

            case 15: {

                Expression.InterpolatorBuilder interpolatorBuilder = (Expression.InterpolatorBuilder) obj;

                // Call order builds the expression: interpolation type, then input, then stop
                // pairs (9, 0.5) and (19, 1.0). At zoom 14 the result is 0.75, and outside 9 to 19
                // it stays at the end values.
                interpolatorBuilder.linear();
                interpolatorBuilder.zoom();
                interpolatorBuilder.literal(9.0d);
                interpolatorBuilder.literal(0.5d);
                interpolatorBuilder.literal(19.0d);
                interpolatorBuilder.literal(1.0d);

                return Unit.INSTANCE;
            }

            case 16: {

                ((GeoJsonSource.Builder) obj).buffer(0L);

                return Unit.INSTANCE;
            }

            case 17: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                Property<Object>[] propertyArr = HistoryDetailsFragment.delegatedProperties;

                FragmentBinder.bindLayout$default(fragmentBinder, false, 125);

                return Unit.INSTANCE;
            }

            case 18: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                Property<Object>[] propertyArr = HistoryFragment.delegatedProperties;

                FragmentNavigator.navigate$default(fragmentNavigator, true, new UiActionHandler2(19), 251);

                return Unit.INSTANCE;
            }

            // Modes 19 and 26 call clearBinding$default instead of binding a layout.
            case 19: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                Property<Object>[] propertyArr = IncorrectDocumentsFragment.delegatedProperties;

                FragmentBinder.clearBinding$default(fragmentBinder);

                return Unit.INSTANCE;
            }

            case 20: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                Property<Object>[] propertyArr = InfoFragment.delegatedProperties;

                FragmentNavigator.navigate$default(fragmentNavigator, true, new ConfiguratorFunction(16), 248);

                return Unit.INSTANCE;
            }

            case 21: {

                // Mode 21 only casts the context and reads the model picker companion, then
                // returns Unit.
                SelectedRadarPreferences.CorpContext corpContext = (SelectedRadarPreferences.CorpContext) obj;

                ModelPickerDialogFragment.Companion companion = ModelPickerDialogFragment.Companion;

                return Unit.INSTANCE;
            }

            case 22: {

                // Mode 22 only casts its argument, so its sole effect is the type check.
                MapFeature mapFeature = (MapFeature) obj;

                return Unit.INSTANCE;
            }

            case 23: {

                PriceResultResponse priceResultResponse = (PriceResultResponse) obj;

                // The coordinates are joined by a comma with no space. For example, 54.7 and 25.3
                // give "54.7,25.3".
                return priceResultResponse.getLatitude() + "," + priceResultResponse.getLongitude();
            }

            case 24: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                NetworkErrorFragment.Companion companion = NetworkErrorFragment.Companion;

                FragmentNavigator.navigate$default(fragmentNavigator, true, new ConfigLambda(13), 251);

                return Unit.INSTANCE;
            }

            case 25: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                Property<Object>[] propertyArr = PDFViewerFragment.delegatedProperties;

                FragmentNavigator.navigate$default(fragmentNavigator, true, new UiActionHandler2(27), 251);

                return Unit.INSTANCE;
            }

            case 26: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                Property<Object>[] propertyArr = PaymentErrorFragment.delegatedProperties;

                FragmentBinder.clearBinding$default(fragmentBinder);

                return Unit.INSTANCE;
            }

            case 27: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                Property<Object>[] propertyArr = PaymentMethodsFragment.delegatedProperties;

                FragmentNavigator.navigate$default(fragmentNavigator, false, new ViewConfigurator(24), 253);

                return Unit.INSTANCE;
            }

            case 28: {

                FragmentBinder fragmentBinder = (FragmentBinder) obj;

                PinFragment.Companion companion = PinFragment.Companion;

                FragmentBinder.bindLayout$default(fragmentBinder, false, 119);

                return Unit.INSTANCE;
            }

            // Reached for mode 29 and for any value outside 0 to 28.
            default: {

                FragmentNavigator fragmentNavigator = (FragmentNavigator) obj;

                PlacesFragment.Companion companion = PlacesFragment.Companion;

                FragmentNavigator.navigate$default(fragmentNavigator, false, new UiActionInvoker(27), 253);

                return Unit.INSTANCE;
            }
        }
    }
}
