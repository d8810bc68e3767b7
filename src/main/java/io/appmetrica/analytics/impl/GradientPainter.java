/*
 * Paints a stroke whose colour is a linear or radial gradient driven by three keyframe animations:
 * colours, start point and end point. The constructor maps the spec's cap and join ordinals to
 * Paint values and passes the stroke settings to StrokeContent. It also adds each animation to the
 * layer, with this painter as its update listener. On each draw, a key built from the animations'
 * rounded progress selects a cached shader, or a new one is built and stored. The shader is set on
 * the paint before StrokeContent draws. A value callback on GRADIENT_COLOR can override the
 * colours through resolveColors.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientPainter extends StrokeContent {
   /**
    * Set only by applyValueCallback for GRADIENT_COLOR; while null, the animated colours are used
    * unchanged.
    */
   public CallbackAnimation animation;
   public final PointAnimation endPoint;
   public final GradientKind gradientType;
   public final GradientColorAnimation gradientColors;
   /**
    * One cache per gradient kind, keyed by computeCacheKey, so frames that repeat the same rounded
    * progress reuse a shader instead of allocating a new one.
    */
   public final LongKeyedCache<LinearGradient> linearGradientCache = new LongKeyedCache<>();
   public final String name;
   public final boolean hidden;
   public final LongKeyedCache<RadialGradient> radialGradientCache = new LongKeyedCache<>();
   public final RectF bounds = new RectF();
   public final int cacheSteps;
   public final PointAnimation startPoint;

   public GradientPainter(KeyframeDrawable drawable, DrawingLayer layer, GradientStrokeSpec spec) {
      // Cap ordinal 0 maps to BUTT, 1 to ROUND and anything else to SQUARE. Join ordinal 0 maps to
      // MITER, 1 to ROUND, 2 to BEVEL, and any other ordinal passes null.
      super(drawable, layer,
            spec.capType.ordinal() == 0 ? Paint.Cap.BUTT
                  : spec.capType.ordinal() == 1 ? Paint.Cap.ROUND : Paint.Cap.SQUARE,
            spec.joinType.ordinal() == 0 ? Paint.Join.MITER
                  : spec.joinType.ordinal() == 1 ? Paint.Join.ROUND
                  : spec.joinType.ordinal() == 2 ? Paint.Join.BEVEL : null,
            spec.miterLimit, spec.opacity, spec.width, spec.lineDashPattern, spec.dashOffset);
      this.name = spec.name;
      this.gradientType = spec.gradientType;
      this.hidden = spec.hidden;
      // The composition duration divided by 32 and truncated; a duration of 1000 gives 31. This
      // sets how many progress buckets the cache key can tell apart.
      this.cacheSteps = (int) (drawable.composition.getDuration() / 32.0F);
      KeyframeAnimation created = spec.gradientColor.createAnimation();
      (this.gradientColors = (GradientColorAnimation) created).addUpdateListener(this);
      layer.addAnimation(created);
      created = spec.startPoint.createAnimation();
      (this.startPoint = (PointAnimation) created).addUpdateListener(this);
      layer.addAnimation(created);
      created = spec.endPoint.createAnimation();
      (this.endPoint = (PointAnimation) created).addUpdateListener(this);
      layer.addAnimation(created);
   }

   public int computeCacheKey() {
      // Each progress is scaled by cacheSteps and rounded, and each non-zero value is folded into
      // a hash seeded with 17. With 31 steps, start progress 0.5 gives 16, end progress 1.0 gives
      // 31 and colour progress 0 gives 0. The hash is 17*31*16 = 8432, then 8432*31*31 = 8103152,
      // and the colour term is skipped.
      float steps = this.cacheSteps;
      int startRound = Math.round(this.startPoint.progress * steps);
      int endRound = Math.round(this.endPoint.progress * steps);
      int colorRound = Math.round(this.gradientColors.progress * steps);
      int hash = 17;
      if (startRound != 0) {
         hash = 17 * 31 * startRound;
      }

      if (endRound != 0) {
         hash = hash * 31 * endRound;
      }

      if (colorRound != 0) {
         return hash * 31 * colorRound;
      } else {
         return hash;
      }
   }

   // Replaces the gradient colors with those of the value callback, if one is set
   public int[] resolveColors(int[] colors) {
      CallbackAnimation callbackAnimation = this.animation;
      int index = 0;
      if (callbackAnimation != null) {
         Integer[] overrides = (Integer[]) callbackAnimation.getValue();
         // When the lengths match, the given array is overwritten in place, so the caller's colour
         // data array itself changes. Otherwise a new array sized to the callback's values is
         // returned.
         if (colors.length == overrides.length) {
            while (index < colors.length) {
               colors[index] = overrides[index];
               ++index;
            }
         } else {
            colors = new int[overrides.length];

            for (index = 0; index < overrides.length; ++index) {
               colors[index] = overrides[index];
            }
         }
      }

      return colors;
   }

   @Override
   public void draw(Canvas canvas, Matrix matrix, int alpha, ShadowParams shadow) {
      if (this.hidden) {
         return;
      }
      this.getBounds(this.bounds, matrix, false);
      Shader shader;
      // Every gradient kind other than LINEAR is drawn as radial.
      if (this.gradientType == GradientKind.LINEAR) {
         long key = this.computeCacheKey();
         LinearGradient linearGradient = this.linearGradientCache.get(key);
         if (linearGradient == null) {
            PointF start = (PointF) this.startPoint.getValue();
            PointF end = (PointF) this.endPoint.getValue();
            GradientColorData colorData = (GradientColorData) this.gradientColors.getValue();
            int[] colors = this.resolveColors(colorData.colors);
            linearGradient = new LinearGradient(start.x, start.y, end.x, end.y, colors, colorData.positions, Shader.TileMode.CLAMP);
            this.linearGradientCache.put(key, linearGradient);
         }
         shader = linearGradient;
      } else {
         long key = this.computeCacheKey();
         RadialGradient radialGradient = this.radialGradientCache.get(key);
         if (radialGradient == null) {
            PointF start = (PointF) this.startPoint.getValue();
            PointF end = (PointF) this.endPoint.getValue();
            GradientColorData colorData = (GradientColorData) this.gradientColors.getValue();
            int[] colors = this.resolveColors(colorData.colors);
            float centerX = start.x;
            float centerY = start.y;
            // The radius is the distance from start to end; a start of (0,0) and an end of (3,4)
            // give 5. A zero distance is raised to 0.001 because Android's RadialGradient rejects
            // a radius that is not positive.
            float radius = (float) Math.hypot(end.x - centerX, end.y - centerY);
            if (radius <= 0.0F) {
               radius = 0.001F;
            }
            radialGradient = new RadialGradient(centerX, centerY, radius, colors, colorData.positions, Shader.TileMode.CLAMP);
            this.radialGradientCache.put(key, radialGradient);
         }
         shader = radialGradient;
      }

      // The shader must be set before the superclass draws, so that the stroke paint uses this
      // frame's gradient.
      this.paint.setShader(shader);
      super.draw(canvas, matrix, alpha, shadow);
   }

   @Override
   public void applyValueCallback(PropertyCallback callback, Object property) {
      super.applyValueCallback(callback, property);
      if (property == AnimatableProperty.GRADIENT_COLOR) {
         // Any previous callback animation is removed from the layer before being replaced, so at
         // most one stays registered. A null callback just clears the override.
         CallbackAnimation previous = this.animation;
         DrawingLayer owner = this.layer;
         if (previous != null) {
            owner.removeAnimation(previous);
         }

         if (callback == null) {
            this.animation = null;
         } else {
            CallbackAnimation created = new CallbackAnimation<>(callback, null);
            this.animation = created;
            created.addUpdateListener(this);
            owner.addAnimation(this.animation);
         }
      }

   }

   @Override
   public String getName() {
      return this.name;
   }
}
