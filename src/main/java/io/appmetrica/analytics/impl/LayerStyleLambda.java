/*
 * Configures a map layer style, with classId choosing which one. A value of 0 styles a symbol
 * layer as a text badge drawn on a stretched icon. Any other value styles a line layer that draws
 * only features whose zone_type is forbidden. Colors and strings come from the theme given at
 * construction, and both layers are created with visibility NONE.
 */
package io.appmetrica.analytics.impl;

import android.content.res.Resources;

import com.mapbox.maps.extension.style.expressions.dsl.generated.ExpressionDslKt;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl;
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl;
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit;
import com.mapbox.maps.extension.style.layers.properties.generated.IconTranslateAnchor;
import com.mapbox.maps.extension.style.layers.properties.generated.TextTranslateAnchor;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.belkacar.belkacar.R;

public final class LayerStyleLambda implements Function1 {
    public final int classId;
    public final Resources.Theme theme;

    public LayerStyleLambda(Resources.Theme theme, int i) {
        this.classId = i;
        this.theme = theme;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any classId other than 0 falls to the line-layer branch, so obj must match: a
        // SymbolLayerDsl for 0 and a LineLayerDsl otherwise, or the cast throws.
        switch (this.classId) {
            case 0:
                SymbolLayerDsl symbolLayerDsl = (SymbolLayerDsl) obj;
                symbolLayerDsl.iconIgnorePlacement(true);
                // Icon and text get the same offset, 35 pixels upward measured against the
                // viewport once the anchors below are set. If the two offsets differed, the text
                // would no longer sit on its icon.
                symbolLayerDsl.iconTranslate(CollectionUtils.listOf(new Double[]{Double.valueOf(0.0d), Double.valueOf(-35.0d)}));
                symbolLayerDsl.textTranslate(CollectionUtils.listOf(new Double[]{Double.valueOf(0.0d), Double.valueOf(-35.0d)}));
                symbolLayerDsl.iconTranslateAnchor(IconTranslateAnchor.VIEWPORT);
                symbolLayerDsl.textTranslateAnchor(TextTranslateAnchor.VIEWPORT);
                symbolLayerDsl.textField(ExpressionDslKt.literal(this.theme.getResources().getString(R.string.rent_your_car_badge)));
                symbolLayerDsl.textSize(12d);
                // A line height of 4/3 ems at text size 12 gives 16-pixel lines, and text wraps at
                // a maximum width of 50 ems.
                symbolLayerDsl.textLineHeight(4d / 3d);
                symbolLayerDsl.textMaxWidth(50d);
                symbolLayerDsl.textColor(ExpressionDslKt.color(ThemeUtils.resolveColor(this.theme, R.attr.colorOnPrimary)));
                symbolLayerDsl.textFont(Collections.singletonList(this.theme.getResources().getString(R.string.map_font_badge_car_model)));
                symbolLayerDsl.iconImage(ExpressionDslKt.literal("model_badge_content_current"));
                // BOTH stretches the icon image to the text box in width and height, so the badge
                // grows with its label.
                symbolLayerDsl.iconTextFit(IconTextFit.BOTH);
                symbolLayerDsl.visibility(Visibility.NONE);
                // The badge shows only at zoom 8 and above, while the line layer below starts at
                // zoom 5.
                symbolLayerDsl.minZoom(8.0d);
                return Unit.INSTANCE;

            default:
                LineLayerDsl lineLayerDsl = (LineLayerDsl) obj;
                lineLayerDsl.minZoom(5.0d);
                lineLayerDsl.lineWidth(1.0d);
                lineLayerDsl.lineColor(ThemeUtils.resolveColor(this.theme, R.attr.colorError));
                lineLayerDsl.lineOpacity(ExpressionDslKt.interpolate(new StyleExpressionLambda(23)));
                lineLayerDsl.visibility(Visibility.NONE);
                // Keeps only features whose zone_type property equals forbidden.
                lineLayerDsl.filter(Expression.Companion.eq(new Expression[]{Expression.Companion.get("zone_type"), ExpressionDslKt.literal("forbidden")}));
                return Unit.INSTANCE;
        }
    }
}
