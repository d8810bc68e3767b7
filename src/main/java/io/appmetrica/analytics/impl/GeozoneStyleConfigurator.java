/*
 * Mapbox layer style block whose kind selects the layer: 0 styles a symbol layer of text labels,
 * and any other value styles a fill layer. Both layers take their color from the theme's
 * colorPrimary attribute and start hidden with Visibility.NONE. Both return Unit, as a Kotlin
 * Function1 used as a DSL block must.
 */
package io.appmetrica.analytics.impl;

import android.content.res.Resources;

import com.mapbox.maps.extension.style.expressions.dsl.generated.ExpressionDslKt;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl;
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GeozoneStyleConfigurator implements Function1 {
    public final int kind;
    public final Resources.Theme theme;

    public GeozoneStyleConfigurator(Resources.Theme theme, int kind) {
        this.kind = kind;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    // The caller must pass a SymbolLayerDsl here and a FillLayerDsl in the default
                    // case, or the cast throws ClassCastException.
                    SymbolLayerDsl dsl = (SymbolLayerDsl) o;
                    // Allowing overlap and ignoring placement for both icon and text keeps labels
                    // from being hidden by collisions with other symbols.
                    dsl.iconAllowOverlap(true);
                    dsl.iconIgnorePlacement(true);
                    dsl.textAllowOverlap(true);
                    dsl.textIgnorePlacement(true);
                    // Label text is read from each feature's name property and is drawn over an
                    // icon that IconTextFit.BOTH stretches in both directions to fit the text.
                    dsl.textField(ExpressionDslKt.get("name"));
                    dsl.textSize(16.0);
                    dsl.textLineHeight(1.5);
                    Resources.Theme theme = this.theme;
                    dsl.textColor(DimensionUtils.resolveThemeAttributeData(theme, ru.belkacar.belkacar.R.attr.colorPrimary));
                    dsl.textFont(Collections.singletonList(theme.getResources()
                            .getString(ru.belkacar.belkacar.R.string.map_font_geozone_label)));
                    dsl.iconImage("city_content_default");
                    dsl.iconTextFit(IconTextFit.BOTH);
                    dsl.visibility(Visibility.NONE);
                    // The labels show only below zoom 8, while the fill layer starts at zoom 5, so
                    // both layers draw between zoom 5 and 8.
                    dsl.maxZoom(8.0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    FillLayerDsl dsl = (FillLayerDsl) o;
                    dsl.minZoom(5.0);
                    dsl.fillColor(DimensionUtils.resolveThemeAttributeData(this.theme, ru.belkacar.belkacar.R.attr.colorPrimary));
                    dsl.fillOpacity(ExpressionDslKt.interpolate(new UiActionHandler2(28)));
                    dsl.visibility(Visibility.NONE);
                    Expression[] expressions = new Expression[2];
                    Expression.Companion companion = Expression.Companion;
                    expressions[0] = companion.get("zone_type");
                    expressions[1] = ExpressionDslKt.literal("allowed");
                    // Keeps only the features whose zone_type property equals the string allowed.
                    dsl.filter(companion.eq(expressions));
                    return Unit.INSTANCE;
                }
        }
    }
}
