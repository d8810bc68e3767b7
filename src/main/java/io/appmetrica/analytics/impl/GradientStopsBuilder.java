/*
 * Fills a Mapbox interpolate expression along line progress with color stops from four numbers.
 * The first number is a split point. The other three are passed unchanged to each color action.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.maps.extension.style.expressions.generated.Expression;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientStopsBuilder implements Function1 {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

    public GradientStopsBuilder(double x1, double y1, double x2, double y2) {
        super();
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final Object invoke(Object interpolator) {
        // The argument must be an InterpolatorBuilder, otherwise this cast throws.
        Expression.InterpolatorBuilder builder = (Expression.InterpolatorBuilder)interpolator;
        builder.linear();
        builder.lineProgress();
        double split = this.x1;
        double first = this.y1;
        double second = this.x2;
        double third = this.y2;
        // Any split other than exactly 0.0 or 1.0 takes this branch. For split 0.5 the stops are
        // 0.0, about 0.499999, about 0.500001 and 1.0.
        if(split != 0.0 && split != 1.0) {
            // a hard colour change around the split point
            double offset = 1e-06F;
            builder.stop(0.0, new RgbaExpressionAction(first, second, third, 1));
            builder.stop(split - offset, new BeforeProgressColorAction(first, second, third));
            builder.stop(split + offset, new AfterProgressColorAction(first, second, third));
            // The fourth argument is 1 at the start stop and 0 at the end stop.
            builder.stop(1.0, new RgbaExpressionAction(first, second, third, 0));
        }
        else {
            // At a split of 0.0 or 1.0 only the two end stops are written, and the split is passed
            // to both actions.
            builder.stop(0.0, new SolidStartColorAction(first, second, third, split));
            builder.stop(1.0, new SolidEndColorAction(first, second, third, split));
        }

        // Function1 needs a return value, and Kotlin's Unit stands for none.
        return Unit.INSTANCE;
    }
}
