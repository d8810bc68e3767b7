/*
 * Implements many unrelated one-argument callbacks in a single Function1 class, with the branch
 * chosen by the type fixed at construction. Most branches configure a window-insets DSL object,
 * either with InsetsTypeDsl.apply or with an InsetsSideDsl helper, and return Unit. Others style a
 * map symbol layer, set GeoJSON source options, log a typed exception, or build and return a
 * value: geozone metadata, an interceptor's class name, or a button wrapper pair. Each call casts
 * its argument to the type its branch expects, so the caller must pass the matching type.
 */
package io.appmetrica.analytics.impl;

import com.google.android.material.button.MaterialButton;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CoordinateBounds;
import com.mapbox.maps.extension.style.expressions.dsl.generated.ExpressionDslKt;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl;
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment;
import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.carabout.article.ArticleFragment;
import eu.syvirel.app.ui.carisnotready.CarIsNotReadyToCloseFragment;
import eu.syvirel.app.ui.casco.CascoStatusFragment;
import eu.syvirel.app.ui.commons.views.passcode.NumericKeyboardView;
import eu.syvirel.app.ui.editemail.EditEmailFragment;
import eu.syvirel.app.ui.freerides.FreeRideFragment;
import eu.syvirel.app.ui.hde.HDEFAQFragment;
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment;
import eu.syvirel.app.ui.info.InfoFragment;
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment;
import eu.syvirel.app.ui.main.addresssearch.AddressFragment;
import eu.syvirel.app.ui.main.car.CarFragment;
import eu.syvirel.app.ui.main.map.MapMenuView;
import eu.syvirel.app.ui.main.navigation.NavigationFragment;
import eu.syvirel.app.ui.main.rent.prepare.EFuelCardInfoDialogFragment;
import eu.syvirel.app.ui.mtspremium.MtsPremiumFragment;
import eu.syvirel.app.ui.networkerror.NetworkErrorDialogFragment;
import eu.syvirel.app.ui.onboarding.OnboardingFragment;
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;

import ru.fendatia.cbr.core.data.model.CBRException;

import timber.log.Timber;

public final class ConfiguratorFunction implements Function1 {
    /**
     * Branch selector read on every invoke; values 0 to 28 have their own cases, and every other
     * value, including negatives, runs the default branch.
     */
    public final int type;

    public ConfiguratorFunction(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((Expression.ExpressionBuilder) obj).literal("model_id_filter");
                return Unit.INSTANCE;
            case 1:
                // Reading a fragment's static field, as several branches do, triggers that class's
                // initialization before the insets call; the local itself is unused.
                AddressFragment.Companion companion0 = AddressFragment.companion;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new InsetsListener(4), 252);
                return Unit.INSTANCE;
            case 2:
                PropertyRef<Object>[] kPropertyArr = ArticleFragment.propertyDelegates;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, true, new ViewConfigurator(3), 251);
                return Unit.INSTANCE;
            case 3:
                PropertyRef<Object>[] kPropertyArr2 = CameraFragment.propertyDelegates;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new DialogActionFunction(6), 253);
                return Unit.INSTANCE;
            case 4:
                // Styles a direction-icon symbol layer: icon image and rotation come from step
                // expressions, and size is interpolated.
                SymbolLayerDsl symbolLayerDsl = (SymbolLayerDsl) obj;
                symbolLayerDsl.iconImage(ExpressionDslKt.step(new UiActionHandler2(7)));
                // MAP alignment keeps each icon rotated with the map, and ignoring placement
                // together with allowing overlap stops collision detection from hiding icons.
                symbolLayerDsl.iconRotationAlignment(IconRotationAlignment.MAP);
                symbolLayerDsl.iconIgnorePlacement(true);
                Boolean bool = Boolean.TRUE;
                symbolLayerDsl.iconAllowOverlap(bool);
                symbolLayerDsl.iconRotate(ExpressionDslKt.step(new ConfigLambda(5)));
                symbolLayerDsl.iconSize(ExpressionDslKt.interpolate(new ExpressionLambda(7)));
                // The layer starts hidden, and even once made visible it never draws below zoom 8.
                symbolLayerDsl.visibility(Visibility.NONE);
                symbolLayerDsl.minZoom(Double.valueOf(8.0d));
                return Unit.INSTANCE;
            case 5:
                CarFragment.Companion companion = CarFragment.COMPANION;
                InsetsSideDsl.applyWithOption((InsetsSideDsl) obj, false, 125);
                return Unit.INSTANCE;
            case 6:
                CarIsNotReadyToCloseFragment.Companion companion2 = CarIsNotReadyToCloseFragment.companion;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new ExpressionLambda(8), 253);
                return Unit.INSTANCE;
            case 7:
                CascoStatusFragment.Companion companion3 = CascoStatusFragment.Companion;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new InsetsLambda(7), 252);
                return Unit.INSTANCE;
            case 8:
                // Turns a zone into metadata describing its bounding box, centre and spans.
                GeozoneEntity.Zone zone = (GeozoneEntity.Zone) obj;
                LatLngPath.GeometryListBuilder geometryListBuilder = new LatLngPath.GeometryListBuilder();
                // Reduces the polygon's points to two corner points; only these two go into the
                // bounds, so the box matches the polygon's extent.
                Pair<GeoPoint, GeoPoint> b = PolygonCentroid.boundingPoints(((GeoArea) zone.getGeoJson().getGeometry()).getPoints());
                geometryListBuilder.add(new LatLng(((GeoPoint) b.getFirst()).getLatitude(), ((GeoPoint) b.getFirst()).getLongitude(), null, 4, null));
                geometryListBuilder.add(new LatLng(((GeoPoint) b.getSecond()).getLatitude(), ((GeoPoint) b.getSecond()).getLongitude(), null, 4, null));
                CoordinateBounds bounds = GeometryUtils.toCoordinateBounds(geometryListBuilder.build());
                Point center = bounds.center();
                Point northeast = bounds.getNortheast();
                Point southwest = bounds.getSouthwest();
                // The spans are absolute differences; for example, a northeast longitude of 24.2
                // and a southwest longitude of 24.0 give a width of 0.2.
                double abs = Math.abs(northeast.longitude() - southwest.longitude());
                double abs2 = Math.abs(northeast.latitude() - southwest.latitude());
                String id = zone.getId();
                String name = zone.getName();
                // A null name or description becomes an empty string, so the metadata never holds
                // null for them.
                String str = name == null ? "" : name;
                String description = zone.getDescription();
                // Argument order: id, name, description, centre latitude and longitude, north and
                // south latitudes, east and west longitudes, then longitude span and latitude
                // span.
                return new GeozoneTracker.GeozoneMetadata(id, str, description == null ? "" : description, center.latitude(), center.longitude(), northeast.latitude(), southwest.latitude(), northeast.longitude(), southwest.longitude(), abs, abs2);
            case 9:
                EFuelCardInfoDialogFragment.Companion companion4 = EFuelCardInfoDialogFragment.companion;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new UiActionHandler2(12), 253);
                return Unit.INSTANCE;
            case 10:
                PropertyRef<Object>[] kPropertyArr3 = EditEmailFragment.delegatedProperties;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, true, new ConfigLambda(8), 251);
                return Unit.INSTANCE;
            // Cases 11 and 26 set identical GeoJSON source options: a simplification tolerance of
            // 0.5 and a tile buffer of 2.
            case 11:
                ((GeoJsonSource.Builder) obj).tolerance(Double.valueOf(0.5d));
                ((GeoJsonSource.Builder) obj).buffer(Long.valueOf(2L));
                return Unit.INSTANCE;
            case 12:
                PropertyRef<Object>[] kPropertyArr4 = FreeRideFragment.delegatedProperties;
                InsetsSideDsl.applyWithOption((InsetsSideDsl) obj, false, 119);
                return Unit.INSTANCE;
            case 13:
                PropertyRef<Object>[] kPropertyArr5 = HDEFAQFragment.delegates;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, true, new ConfigLambda(9), 251);
                return Unit.INSTANCE;
            case 14:
                PropertyRef<Object>[] kPropertyArr6 = HistoryDetailsFragment.propertyRefs;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new InsetsListener(17), 253);
                return Unit.INSTANCE;
            case 15:
                PropertyRef<Object>[] kPropertyArr7 = IncorrectDocumentsFragment.propertyDelegates;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new InsetsLambda(19), 253);
                return Unit.INSTANCE;
            case 16:
                PropertyRef<Object>[] kPropertyArr8 = InfoFragment.delegatedProperties;
                InsetsSideDsl.applyMask((InsetsSideDsl) obj, 125);
                return Unit.INSTANCE;
            case 17:
                // Returns the interceptor's simple class name through TypeReflection, and
                // "Unknown" when that name is null.
                Class<?> cls = ((Interceptor) obj).getClass();
                String simpleName = TypeReflection.factory.classOf(cls).getSimpleName();
                return simpleName == null ? "Unknown" : simpleName;
            case 18:
                InsetsSideDsl.applyMask((InsetsSideDsl) obj, 125);
                return Unit.INSTANCE;
            case 19:
                CBRException cBRException = (CBRException) obj;
                // Logs at debug level, choosing the message by exception subtype; only Api adds
                // its description text.
                if (cBRException instanceof CBRException.Api) {
                    Timber.Forest.d(cBRException, TextUtil.concat("Api exception. ", ((CBRException.Api) cBRException).getDescription()), new Object[0]);
                } else if (cBRException instanceof CBRException.Network) {
                    Timber.Forest.d(cBRException, "Network exception.", new Object[0]);
                } else if (cBRException instanceof CBRException.Unknown) {
                    Timber.Forest.d(cBRException, "Unknown exception.", new Object[0]);
                } else {
                    // Any CBRException subtype not matched above falls through to this generic
                    // message.
                    Timber.Forest.d(cBRException, "Sumsub error", new Object[0]);
                }
                return Unit.INSTANCE;
            case 20:
                MaterialButton materialButton = (MaterialButton) obj;
                int i = MapMenuView.DEFAULT_INDEX;
                // Pairs a ButtonWrapper around the button with a handler that also captures the
                // same button.
                return new PairHolder(new ButtonWrapper(materialButton), new ForwardingHandler2(10, new SwitchFunction2(11, materialButton)));
            case 21:
                PropertyRef<Object>[] kPropertyArr9 = MtsPremiumFragment.delegatedProperties;
                InsetsSideDsl.applyMask((InsetsSideDsl) obj, 125);
                return Unit.INSTANCE;
            case 22:
                NavigationFragment.Companion companion5 = NavigationFragment.companion;
                InsetsSideDsl.applyWithOption((InsetsSideDsl) obj, false, 125);
                return Unit.INSTANCE;
            case 23:
                PropertyRef<Object>[] kPropertyArr10 = NetworkErrorDialogFragment.delegates;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new DialogActionFunction(20), 253);
                return Unit.INSTANCE;
            // The cast checks that the argument is a Character; the value itself is not used.
            case 24:
                ((Character) obj).charValue();
                PropertyRef<Object>[] kPropertyArr11 = NumericKeyboardView.propertyDelegates;
                return Unit.INSTANCE;
            case 25:
                PropertyRef<Object>[] kPropertyArr12 = OnboardingFragment.delegatedProperties;
                InsetsSideDsl.applyDefaults((InsetsSideDsl) obj);
                return Unit.INSTANCE;
            case 26:
                ((GeoJsonSource.Builder) obj).tolerance(Double.valueOf(0.5d));
                ((GeoJsonSource.Builder) obj).buffer(Long.valueOf(2L));
                return Unit.INSTANCE;
            case 27:
                PropertyRef<Object>[] kPropertyArr13 = PaymentErrorFragment.delegatedProperties;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, true, new InsetsLambda(26), 249);
                return Unit.INSTANCE;
            case 28:
                PropertyRef<Object>[] kPropertyArr14 = PhoneNumberFragment.delegates;
                InsetsSideDsl.applyWithOption((InsetsSideDsl) obj, false, 125);
                return Unit.INSTANCE;
            // Reached for type 29 and above or any negative type; it configures insets like the
            // numbered branches.
            default:
                PropertyRef<Object>[] kPropertyArr15 = PhoneNumberFragment.delegates;
                InsetsTypeDsl.apply((InsetsTypeDsl) obj, false, new UiActionHandler2(29), 252);
                return Unit.INSTANCE;
        }
    }
}
