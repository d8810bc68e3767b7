/*
 * Bundles many small callbacks into one Function1, where the index given at construction picks
 * which branch invoke runs on its single argument. Most branches cast the argument to yy0 or xy0,
 * pass it to a static method of that class with a fixed flag, a new callback object or a fixed
 * number, and return Unit.INSTANCE. Others style Mapbox map content (a fill layer, a symbol layer,
 * a GeoJSON source builder), wrap an AN value in a new CarDefectAdapter item, or hand a string to
 * Iu.t. The index is the only state, so one instance can be called repeatedly.
 */
package io.appmetrica.analytics.impl;

import android.view.View;
import android.widget.EditText;

import com.mapbox.maps.extension.style.expressions.dsl.generated.ExpressionDslKt;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;
import eu.syvirel.app.ui.main.rent.prepare.CarDefectAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Ro implements Function1 {
    /**
     * Branch selector read on every invoke; it is final, so an instance always runs the same
     * branch. Values 0 to 28 have their own case, and any other value runs the default branch.
     */
    public final int a_6;

    public Ro(int caseIndex) {
        this.a_6 = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it expects, so an argument of another type throws
        // ClassCastException instead of being ignored.
        switch (this.a_6) {
            case 0:
                String it = (String) obj;
                // One of only two branches that return something other than Unit.INSTANCE: the
                // string goes to Iu.t between "<" and ">", and that result is returned.
                return Iu.t("<", it, ">");
            case 1:
                ((Expression.ExpressionBuilder) obj).literal("id");
                return Unit.INSTANCE;
            case 2:
                yy0 $this$configureBottomSheetScreen = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen, true, new Or(2), 251);
                return Unit.INSTANCE;
            case 3:
                xy0 $this$configureStatusBar = (xy0) obj;
                xy0.b($this$configureStatusBar, false, 125);
                return Unit.INSTANCE;
            case 4:
                yy0 $this$configureBottomSheetScreen2 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen2, false, new No(6), 253);
                return Unit.INSTANCE;
            case 5:
                AN it2 = (AN) obj;
                return new CarDefectAdapter.CarDefectItem.RemoteDefectItem(it2);
            case 6:
                yy0 $this$configureBottomSheetScreen3 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen3, true, new ip(5), 248);
                return Unit.INSTANCE;
            case 7:
                yy0 $this$configureBottomSheetScreen4 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen4, true, new Or(9), 251);
                return Unit.INSTANCE;
            case 8:
                FillLayerDsl layer = (FillLayerDsl) obj;
                // Opacity and color are read from each feature's car_location_issue_opacity and
                // car_location_issue_color properties, so every feature is styled by its own data.
                layer.fillOpacity(ExpressionDslKt.get("car_location_issue_opacity"));
                layer.fillColor(ExpressionDslKt.get("car_location_issue_color"));
                // The layer is created hidden; it shows only after its visibility is changed, and
                // even then only at zoom 8 or above.
                layer.visibility(Visibility.NONE);
                layer.minZoom(8.0);
                return Unit.INSTANCE;
            case 9:
                xy0 $this$configureStatusBar2 = (xy0) obj;
                xy0.b($this$configureStatusBar2, false, 125);
                return Unit.INSTANCE;
            case 10:
                GeoJsonSource.Builder $this$geoJsonSource = (GeoJsonSource.Builder) obj;
                // Tolerance 3.5 sets how strongly Mapbox simplifies the geometries, and buffer 2
                // sets the tile buffer size around each tile.
                $this$geoJsonSource.tolerance(3.5);
                $this$geoJsonSource.buffer(2L);
                return Unit.INSTANCE;
            case 11:
                xy0 $this$configureStatusBar3 = (xy0) obj;
                xy0.b($this$configureStatusBar3, false, 125);
                return Unit.INSTANCE;
            case 12:
                xy0 $this$configureStatusBar4 = (xy0) obj;
                xy0.b($this$configureStatusBar4, false, 125);
                return Unit.INSTANCE;
            case 13:
                yy0 $this$configureBottomSheetScreen5 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen5, true, new jp(15), 249);
                return Unit.INSTANCE;
            case 14:
                // Accepts any argument and does nothing with it.
                return Unit.INSTANCE;
            case 15:
                yy0 $this$configureBottomSheetScreen6 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen6, true, new jp(16), 251);
                return Unit.INSTANCE;
            case 16:
                yy0 $this$configureBottomSheetScreen7 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen7, true, new So(18), 251);
                return Unit.INSTANCE;
            case 17:
                xy0 $this$configureNotFullscreen = (xy0) obj;
                xy0.a($this$configureNotFullscreen);
                return Unit.INSTANCE;
            case 18:
                yy0 $this$configureBottomSheetScreen8 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen8, true, new ip(18), 251);
                return Unit.INSTANCE;
            case 19:
                // Only the cast happens here, so a non-EditText argument still throws, but the
                // view itself is left unchanged.
                EditText $this$requestEnterAndGoFocus = (EditText) obj;
                return Unit.INSTANCE;
            case 20:
                yy0 $this$configureBottomSheetScreen9 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen9, false, new jp(23), 253);
                return Unit.INSTANCE;
            case 21:
                yy0 $this$configureBottomSheetScreen10 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen10, true, new Po(21), 251);
                return Unit.INSTANCE;
            case 22:
                yy0 $this$configureBottomSheetScreen11 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen11, false, new jp(26), 253);
                return Unit.INSTANCE;
            case 23:
                yy0 $this$configureBottomSheetScreen12 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen12, true, new Or(24), 249);
                return Unit.INSTANCE;
            case 24:
                xy0 $this$configureFullscreen = (xy0) obj;
                xy0.d($this$configureFullscreen, 119);
                return Unit.INSTANCE;
            case 25:
                xy0 $this$configureStatusBar5 = (xy0) obj;
                xy0.b($this$configureStatusBar5, false, 125);
                return Unit.INSTANCE;
            case 26:
                yy0 $this$configureBottomSheetScreen13 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen13, false, new Mo(21), 253);
                return Unit.INSTANCE;
            case 27:
                View view = (View) obj;
                ((BottomSheetIndicator) view).setOffset(-1.0f);
                return Unit.INSTANCE;
            // Sits before case 28 but is reached only for indexes without a case of their own,
            // since switch order does not affect matching.
            default:
                yy0 $this$configureBottomSheetScreen14 = (yy0) obj;
                yy0.a($this$configureBottomSheetScreen14, true, new Po(27), 251);
                return Unit.INSTANCE;
            case 28:
                SymbolLayerDsl layer2 = (SymbolLayerDsl) obj;
                layer2.iconImage("gas_station_refill_guide");
                // Ignoring placement and allowing overlap lets the icon draw even where it
                // collides with other symbols.
                layer2.iconIgnorePlacement(true);
                layer2.iconAllowOverlap(true);
                // Icon size comes from an interpolate expression built with new Cg1(2).
                layer2.iconSize(ExpressionDslKt.interpolate(new Cg1(2)));
                // Like the fill layer in case 8, it starts hidden and draws only from zoom 8
                // upward once made visible.
                layer2.visibility(Visibility.NONE);
                layer2.minZoom(8.0);
                return Unit.INSTANCE;
        }
    }
}
