/*
 * A one-argument function whose invoke switches on the kind given at construction to apply a fixed
 * configuration to its argument, mostly builder-style: map style expressions, a GeoJSON source
 * builder, navigation options and screen controls. Most branches mutate the argument and return
 * Unit; a few return a derived value instead. Several kinds share identical behaviour, for example
 * kinds 4, 15, 16, 19 and 27 all call configure with false and 125, and kinds 22, 24 and 25 all
 * apply the standard options. Kinds outside 0 to 28 fall to the default branch.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiActionHandler2 implements Function1 {
    public final int kind;

    public UiActionHandler2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns a value built from the string between the two angle-bracket pieces.
                return DoubleHashHelper.concat("<", (String) obj, ">");
            case 1:
                ((Expression.ExpressionBuilder) obj).literal("");
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 20 do nothing with the argument.
                return Unit.INSTANCE;
            case 3:
                // Returns the zone's icon rather than Unit, so callers must expect a non-Unit
                // result for this kind.
                return ((ZoneData.Zone) obj).getIcon();
            case 4:
                // The integer passed to configure alongside the flag differs between branches; the
                // calls here pass 125, 119 and 55.
                NavigationOptions.configure((NavigationOptions) obj, false, 125);
                return Unit.INSTANCE;
            case 5:
                ScreenControls.configure((ScreenControls) obj, false, new IndexedHandler(1), 252);
                return Unit.INSTANCE;
            case 6:
                ScreenControls.configure((ScreenControls) obj, false, new IndexedAction(4), 253);
                return Unit.INSTANCE;
            case 7:
                // Adds the current zoom, the dottedPin property and a stop at zoom 11, whose
                // output is built by the indexed block, to the expression under construction.
                Expression.ExpressionBuilder buildExpression = (Expression.ExpressionBuilder) obj;
                buildExpression.zoom();
                buildExpression.get("dottedPin");
                buildExpression.stop(11.0d, new IndexedBlock(5));
                return Unit.INSTANCE;
            case 8:
                ScreenControls.configure((ScreenControls) obj, true, new IndexedFunction(10), 251);
                return Unit.INSTANCE;
            case 9:
                ScreenControls.configure((ScreenControls) obj, false, new IndexedFunction(11), 252);
                return Unit.INSTANCE;
            case 10:
                ScreenControls.configure((ScreenControls) obj, true, new IndexedHandler(9), 251);
                return Unit.INSTANCE;
            case 11:
                ScreenControls.configure((ScreenControls) obj, false, new IndexedAction(12), 253);
                return Unit.INSTANCE;
            case 12:
                NavigationOptions.applyDialog((NavigationOptions) obj);
                return Unit.INSTANCE;
            case 13:
                ScreenControls applyItemsLoadingControls = (ScreenControls) obj;
                ScreenControls.configure(applyItemsLoadingControls, true, new IndexedAction(14), 248);
                // getClass() throws a NullPointerException if configure left the callback null;
                // otherwise the same callback is written back.
                ControlCallbacks.Callback callback = applyItemsLoadingControls.callback;
                callback.getClass();
                applyItemsLoadingControls.callback = callback;
                return Unit.INSTANCE;
            case 14:
                ((GeoJsonSource.Builder) obj).buffer(0L);
                return Unit.INSTANCE;
            case 15:
                NavigationOptions.configure((NavigationOptions) obj, false, 125);
                return Unit.INSTANCE;
            case 16:
                NavigationOptions.configure((NavigationOptions) obj, false, 125);
                return Unit.INSTANCE;
            case 17:
                ScreenControls.configure((ScreenControls) obj, true, new IndexedCallback(12), 251);
                return Unit.INSTANCE;
            case 18:
                return String.format("", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 19:
                NavigationOptions.configure((NavigationOptions) obj, false, 125);
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                ScreenControls.configure((ScreenControls) obj, true, new IndexedBlock(18), 251);
                return Unit.INSTANCE;
            case 22:
                NavigationOptions.applyStandard((NavigationOptions) obj);
                return Unit.INSTANCE;
            case 23:
                NavigationOptions.configure((NavigationOptions) obj, false, 119);
                return Unit.INSTANCE;
            case 24:
                NavigationOptions.applyStandard((NavigationOptions) obj);
                return Unit.INSTANCE;
            case 25:
                NavigationOptions safeNavigate = (NavigationOptions) obj;
                NavigationOptions.applyStandard(safeNavigate);
                return Unit.INSTANCE;
            case 26:
                NavigationOptions.configureDefaults((NavigationOptions) obj, 119);
                return Unit.INSTANCE;
            case 27:
                NavigationOptions.configure((NavigationOptions) obj, false, 125);
                return Unit.INSTANCE;
            case 28:
                // Linear interpolation over zoom with stops 8 to 0.15, 10 to 0.08, 12 to 0.06, 14
                // to 0.04 and 16 to 0.02; at zoom 9 the value is halfway between 0.15 and 0.08,
                // giving 0.115, so it shrinks as the map zooms in.
                Expression.InterpolatorBuilder interpolateBy = (Expression.InterpolatorBuilder) obj;
                interpolateBy.linear();
                interpolateBy.zoom();
                interpolateBy.literal(8.0d);
                interpolateBy.literal(0.15d);
                interpolateBy.literal(10.0d);
                interpolateBy.literal(0.08d);
                interpolateBy.literal(12.0d);
                interpolateBy.literal(0.06d);
                interpolateBy.literal(14.0d);
                interpolateBy.literal(0.04d);
                interpolateBy.literal(16.0d);
                interpolateBy.literal(0.02d);
                return Unit.INSTANCE;
            default:
                // Any unlisted kind lands here and uses true with 55, unlike the other configure
                // calls on NavigationOptions.
                NavigationOptions.configure((NavigationOptions) obj, true, 55);
                return Unit.INSTANCE;
        }
    }
}
