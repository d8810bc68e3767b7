/*
 * Mapbox layer configurator whose variant picks the layer: 0 styles a fill layer, 1 a line layer,
 * and any other value a symbol layer. Colours, the font name and the label text come from the
 * theme, its resources and feature properties. Every branch leaves its layer hidden and returns
 * Unit.
 */
package io.appmetrica.analytics.impl;

import android.content.res.Resources;
import android.util.TypedValue;

import com.mapbox.maps.extension.style.expressions.dsl.generated.ExpressionDslKt;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl;
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl;
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Yf0 implements Function1 {

    /**
     * Selects the switch branch; the object passed to invoke must be the matching layer DSL type,
     * or the cast throws ClassCastException.
     */
    public final int a;
    public final Resources.Theme b;

    public Yf0(Resources.Theme theme, int variant) {
        this.a = variant;
        this.b = theme;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Resources.Theme theme = this.b;
        switch (this.a) {
            case 0:
                FillLayerDsl fillLayerDsl = (FillLayerDsl) obj;
                // The fill is not drawn below zoom 5.
                fillLayerDsl.minZoom(5.0d);
                Resources resources = theme.getResources();
                ThreadLocal<TypedValue> typedValueCache = Lq1.a;
                fillLayerDsl.fillColor(resources.getColor(ru.belkacar.belkacar.R.color.color_fix_finish_zone, theme));
                // Zoom level to fill opacity
                Pair[] pairs = new Pair[5];
                // The stops run from 0.75 opacity at zoom 8 down to 0.04 at zoom 16, so the fill
                // fades as the map zooms in; mP0.d builds the stop map passed to the
                // interpolation.
                pairs[0] = new Pair<>(8.0d, 0.75d);
                pairs[1] = new Pair<>(10.0d, 0.5d);
                pairs[2] = new Pair<>(12.0d, 0.2d);
                pairs[3] = new Pair<>(14.0d, 0.1d);
                pairs[4] = new Pair<>(16.0d, 0.04d);
                Map map = mP0.d(pairs);
                fillLayerDsl.fillOpacity(ExpressionDslKt.interpolate(new Vo(12, map)));
                // Visibility NONE keeps the layer from rendering until its visibility is switched
                // elsewhere.
                fillLayerDsl.visibility(Visibility.NONE);
                return unit;
            case 1:
                LineLayerDsl lineLayerDsl = (LineLayerDsl) obj;
                lineLayerDsl.minZoom(5.0d);
                lineLayerDsl.lineWidth(1.0d);
                // The line colour is the theme's colorPrimary, resolved against the same theme
                // used for the other branches.
                lineLayerDsl.lineColor(DisplayUnits.resolveThemeAttr(theme, ru.belkacar.belkacar.R.attr.colorPrimary));
                lineLayerDsl.lineOpacity(ExpressionDslKt.interpolate(new Mo(19)));
                lineLayerDsl.visibility(Visibility.NONE);
                Expression[] expressions = new Expression[2];
                Expression.Companion companion = Expression.Companion;
                expressions[0] = companion.get("zone_type");
                expressions[1] = ExpressionDslKt.literal("allowed");
                // Only features whose zone_type property equals "allowed" are drawn by this line
                // layer.
                lineLayerDsl.filter(companion.eq(expressions));
                return unit;
            default:
                SymbolLayerDsl symbolLayerDsl = (SymbolLayerDsl) obj;
                // With overlap allowed and placement ignored, icons and labels draw even when they
                // collide and do not hide other symbols.
                symbolLayerDsl.iconAllowOverlap(true);
                symbolLayerDsl.iconIgnorePlacement(true);
                symbolLayerDsl.textAllowOverlap(true);
                symbolLayerDsl.textIgnorePlacement(true);
                symbolLayerDsl.textOpacity(ExpressionDslKt.switchCase(new Cg1(5)));
                // BOTH stretches the icon in width and height to fit around the label text.
                symbolLayerDsl.iconTextFit(IconTextFit.BOTH);
                symbolLayerDsl.textField(ExpressionDslKt.get("length_text"));
                symbolLayerDsl.textSize(12.0d);
                // Line height is in ems, so at text size 12 it comes to 12 × 1.3333 = 16.
                symbolLayerDsl.textLineHeight(1.3333333333333333d);
                symbolLayerDsl.textColor(DisplayUnits.resolveThemeAttr(theme, ru.belkacar.belkacar.R.attr.colorOnPrimary));
                symbolLayerDsl.textFont(ExpressionDslKt.literal(Collections.singletonList(theme.getResources().getString(ru.belkacar.belkacar.R.string.map_font_route_label))));
                symbolLayerDsl.iconOpacity(ExpressionDslKt.switchCase(new W71(4)));
                symbolLayerDsl.iconImage(ExpressionDslKt.switchCase(new m71(8)));
                symbolLayerDsl.visibility(Visibility.NONE);
                // Only features whose visible property evaluates true are shown.
                symbolLayerDsl.filter(ExpressionDslKt.get("visible"));
                // Labels start at zoom 9, later than the zoom 5 minimum used by the fill and line
                // branches.
                symbolLayerDsl.minZoom(9.0d);
                return unit;
        }
    }
}
