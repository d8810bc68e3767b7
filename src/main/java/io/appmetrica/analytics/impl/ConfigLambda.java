/*
 * Packs many unrelated one-argument callbacks into one Function1, with the branch chosen by the
 * caseId given at construction. invoke casts its argument to the type that branch expects, then
 * either configures it or computes a value. The configured objects are map style expression
 * builders, a GeoJSON source builder, a line layer, and inset DSL objects. Most branches return
 * Unit, case 4 returns a String, and case 27 returns the result of
 * RentProcessResultMapper.containsOpeningBrace. Any caseId outside 0 to 27 falls through to the
 * line-layer configuration.
 */
package io.appmetrica.analytics.impl;

import com.mapbox.maps.CoordinateBounds;
import com.mapbox.maps.extension.style.expressions.generated.Expression;
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl;
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap;
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ConfigLambda implements Function1 {
   /**
    * Fixed at construction, so one instance runs the same branch of invoke on every call.
    */
   public final int caseId;

   public ConfigLambda(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each branch casts the argument first, so an argument of the wrong type for this caseId
      // fails with a ClassCastException before anything is configured.
      switch (this.caseId) {
         case 0: {
            // Cases 0, 2, 3 and 12 only cast and return Unit, so they act as do-nothing callbacks
            // that still reject an argument of the wrong type.
            CoordinateBounds bounds = (CoordinateBounds) arg;
            return Unit.INSTANCE;
         }
         case 1: {
            Expression.ExpressionBuilder builder = (Expression.ExpressionBuilder) arg;
            // Operands are added in call order: first a get sub-expression configured by
            // ExpressionConfigurator(1), then the string literal.
            builder.get(new ExpressionConfigurator(1));
            builder.literal("");
            return Unit.INSTANCE;
         }
         case 2: {
            Iterable iterable = (Iterable) arg;
            return Unit.INSTANCE;
         }
         case 3: {
            String text = (String) arg;
            return Unit.INSTANCE;
         }
         case 4: {
            CharSequence sequence = (CharSequence) arg;
            // The sequence is turned into a String, passed to StringsKt.W, and the result is
            // returned as a String rather than Unit.
            return StringsKt.W(sequence.toString()).toString();
         }
         case 5: {
            Expression.ExpressionBuilder builder = (Expression.ExpressionBuilder) arg;
            // Adds zoom, then literal 0, then a stop at zoom 11.0 whose output is built by
            // DialogActionFunction(8), in that order.
            builder.zoom();
            builder.literal(0L);
            builder.stop(11.0, new DialogActionFunction(8));
            return Unit.INSTANCE;
         }
         case 6: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            // The InsetsDsl branches differ only in the boolean, the nested configurator and the
            // int (251, 252, 253 or 248), which are forwarded to applyType unchanged.
            InsetsDsl.applyType(typeDsl, true, new ViewConfigurator(9), 251);
            return Unit.INSTANCE;
         }
         case 7: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            InsetsDsl.applyType(typeDsl, false, new InsetsListener(9), 253);
            return Unit.INSTANCE;
         }
         case 8: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            // Cases 8, 9, 13, 22 and 25 are identical (false, 125), as are cases 10, 18 and 21
            // (false, 119).
            InsetsSideDsl.applyPadding(sideDsl, false, 125);
            return Unit.INSTANCE;
         }
         case 9: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            InsetsSideDsl.applyPadding(sideDsl, false, 125);
            return Unit.INSTANCE;
         }
         case 10: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            InsetsSideDsl.applyPadding(sideDsl, false, 119);
            return Unit.INSTANCE;
         }
         case 11: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            InsetsDsl.applyType(typeDsl, true, new DialogActionFunction(16), 248);
            return Unit.INSTANCE;
         }
         case 12: {
            String text = (String) arg;
            return Unit.INSTANCE;
         }
         case 13: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            InsetsSideDsl.applyPadding(sideDsl, false, 125);
            return Unit.INSTANCE;
         }
         case 14: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            InsetsDsl.applyType(typeDsl, false, new DialogActionFunction(21), 253);
            return Unit.INSTANCE;
         }
         case 15: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            InsetsDsl.applyType(typeDsl, false, new DialogActionFunction(22), 252);
            return Unit.INSTANCE;
         }
         case 16: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            InsetsDsl.applyType(typeDsl, true, new ConfiguratorFunction(25), 251);
            return Unit.INSTANCE;
         }
         case 17: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            // The only branch that calls applyMargin instead of applyPadding.
            InsetsSideDsl.applyMargin(sideDsl, 117);
            return Unit.INSTANCE;
         }
         case 18: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            InsetsSideDsl.applyPadding(sideDsl, false, 119);
            return Unit.INSTANCE;
         }
         case 19: {
            Expression.InterpolatorBuilder builder = (Expression.InterpolatorBuilder) arg;
            // Linear interpolation over zoom with alternating stop and value literals: 8→0.25,
            // 10→0.5, 12→0.75, 14→1.0, 16→1.0. For example, zoom 9 gives 0.375, and from zoom 14
            // up the value stays 1.0. Swapping any two literals would pair stops with the wrong
            // values.
            builder.linear();
            builder.zoom();
            builder.literal(8.0);
            builder.literal(0.25);
            builder.literal(10.0);
            builder.literal(0.5);
            builder.literal(12.0);
            builder.literal(0.75);
            builder.literal(14.0);
            builder.literal(1.0);
            builder.literal(16.0);
            builder.literal(1.0);
            return Unit.INSTANCE;
         }
         case 20: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            InsetsDsl.applyType(typeDsl, true, new ViewConfigurator(25), 251);
            return Unit.INSTANCE;
         }
         case 21: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            InsetsSideDsl.applyPadding(sideDsl, false, 119);
            return Unit.INSTANCE;
         }
         case 22: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            InsetsSideDsl.applyPadding(sideDsl, false, 125);
            return Unit.INSTANCE;
         }
         case 23: {
            ((GeoJsonSource.Builder) arg).buffer(0L);
            return Unit.INSTANCE;
         }
         case 24: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            InsetsDsl.applyType(typeDsl, false, new InsetsListener(26), 252);
            return Unit.INSTANCE;
         }
         case 25: {
            InsetsSideDsl sideDsl = (InsetsSideDsl) arg;
            InsetsSideDsl.applyPadding(sideDsl, false, 125);
            return Unit.INSTANCE;
         }
         case 26: {
            InsetsDsl typeDsl = (InsetsDsl) arg;
            InsetsDsl.applyType(typeDsl, true, new InsetsConfigurator(0), 251);
            return Unit.INSTANCE;
         }
         case 27:
            // Returns the boxed result of containsOpeningBrace directly instead of Unit.
            return RentProcessResultMapper.containsOpeningBrace((String) arg);
         default: {
            LineLayerDsl dsl = (LineLayerDsl) arg;
            // The layer applies from zoom 9, has width 4 and rounded caps and joins, and is
            // created with visibility NONE, so it is not drawn until its visibility is changed
            // elsewhere.
            dsl.minZoom(9.0);
            dsl.lineWidth(4.0);
            dsl.lineCap(LineCap.ROUND);
            dsl.lineJoin(LineJoin.ROUND);
            dsl.visibility(Visibility.NONE);
            return Unit.INSTANCE;
         }
      }
   }
}
