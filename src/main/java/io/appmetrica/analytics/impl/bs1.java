/*
 * Applies an rgba color to a Mapbox expression builder from the stored red, green and blue
 * channels. Kind 0 sets alpha 0.0, fully transparent, and any other kind sets alpha 1.0, opaque.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class bs1 implements Function1 {
    /**
     * Chooses the alpha: 0 gives 0.0, every other value gives 1.0.
     */
    public final int a;
    public final double b;
    public final double c;
    public final double d;

    public bs1(double red, double green, double blue, int kind) {
        this.a = kind;
        this.b = red;
        this.c = green;
        this.d = blue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((Expression.ExpressionBuilder) obj).rgba(this.b, this.c, this.d, 0.0d);
                return Unit.INSTANCE;
            default:
                ((Expression.ExpressionBuilder) obj).rgba(this.b, this.c, this.d, 1.0d);
                return Unit.INSTANCE;
        }
    }
}
