/*
 * Draws a gradient fill over the shapes that follow it in a layer. The constructor creates
 * animations for colour stops, opacity, start point and end point, plus blur when the layer has
 * one. It registers each with the layer and listens to each, so any change invalidates the
 * drawable. b() collects the b51 paths. c() merges those paths under the given matrix, builds or
 * reuses a cached LinearGradient or RadialGradient keyed by k(), and paints with opacity, colour
 * filter and blur applied. e() swaps in value callbacks for animated properties.
 */
package io.appmetrica.analytics.impl;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class Jp0 implements R70, lD.a, iF0
{
    @NonNull
    public final String a;
    /**
     * Gradient kind: only Op0.LINEAR gives a LinearGradient, and any other value draws radial.
     */
    public final Op0 j;
    public final Path f;
    public final WF0 g;
    public final RectF h;
    /**
     * Shape contents collected by b(); their paths are merged again on every draw.
     */
    public final ArrayList i;
    /**
     * Scale for k(): each animation's progress is multiplied by r and rounded, so a shader is
     * reused within each step.
     */
    public final int r;
    public final Gp0 k;
    public final Oy0 l;
    public final Q71 m;
    public final Q71 n;
    /**
     * When true, c() returns at once and draws nothing.
     */
    public final boolean b;
    public final KL0 q;
    public lD<Float, Float> s;
    public final nD c;
    /**
     * Shader caches keyed by k(). Setting a colour override clears them so old colours are not
     * reused.
     */
    public final hL0<LinearGradient> d;
    public final hL0<RadialGradient> e;
    public uQ1 o;
    public uQ1 p;
    /**
     * Last blur radius applied, so a new BlurMaskFilter is made only when the radius changes.
     */
    public float t;
    
    public Jp0(final KL0 drawable, final oL0 composition, final nD layer, final Ip0 fill) {
        this.d = new hL0<>();
        this.e = new hL0<>();
        this.f = new Path();
        this.g = new WF0(1);
        this.h = new RectF();
        this.i = new ArrayList();
        this.t = 0.0f;
        this.c = layer;
        this.a = fill.g;
        this.b = fill.h;
        this.q = drawable;
        this.j = fill.a;
        this.f.setFillType(fill.b);
        // If composition.b() returns 320, r is 10. Any value under 32 gives 0, which makes every
        // progress round to 0 and k() always 17.
        this.r = (int)(composition.b() / 32.0f);
        final lD<Ep0, Ep0> colorStops = fill.c.k();
        this.k = (Gp0)colorStops;
        // Each animation reports changes to this object (a() invalidates) and is added to the
        // layer, which advances it.
        colorStops.a((lD.a)this);
        layer.g(colorStops);
        final lD<Integer, Integer> opacity = fill.d.k();
        (this.l = (Oy0)opacity).a((lD.a)this);
        layer.g(opacity);
        final lD<PointF, PointF> startPoint = fill.e.k();
        (this.m = (Q71)startPoint).a((lD.a)this);
        layer.g(startPoint);
        final lD<PointF, PointF> endPoint = fill.f.k();
        (this.n = (Q71)endPoint).a((lD.a)this);
        layer.g(endPoint);
        // Blur is animated from the start only when the layer supplies one; e() can still add it
        // later.
        if (layer.n() != null) {
            (this.s = ((Zu)layer.n().b).k()).a((lD.a)this);
            layer.g(this.s);
        }
    }
    
    @Override
    public final void a() {
        // Invalidation schedules a redraw, so c() reads the new animation values.
        this.q.invalidateSelf();
    }
    
    @Override
    public final void b(final List<nX> list, final List<nX> list2) {
        // Only list2 is scanned, the first list is ignored, and items that are not b51 are
        // skipped.
        for (int index = 0; index < list2.size(); ++index) {
            final nX content = list2.get(index);
            if (content instanceof b51) {
                this.i.add((b51)content);
            }
        }
    }
    
    @Override
    public final void c(final Canvas canvas, final Matrix matrix, int alpha, W70 paintExtension) {
        if (this.b) {
            return;
        }
        // The path is rebuilt on every draw from all collected shapes, each transformed by the
        // current matrix.
        this.f.reset();
        for (int index = 0; index < this.i.size(); ++index) {
            this.f.addPath(((b51)this.i.get(index)).h(), matrix);
        }
        this.f.computeBounds(this.h, false);
        final Op0 gradientType = this.j;
        final Op0 linear = Op0.LINEAR;
        final lD colorStopsAnimation = this.k;
        final lD endPointAnimation = this.n;
        final lD startPointAnimation = this.m;
        Shader shader;
        if (gradientType == linear) {
            // A cache hit skips reading the animations. A miss builds the shader from the current
            // start point, end point and colour stops, then stores it under the key.
            final long key = this.k();
            final hL0<LinearGradient> linearGradientCache = this.d;
            LinearGradient linearGradient;
            if ((linearGradient = (LinearGradient)linearGradientCache.b(key)) == null) {
                final PointF startPoint = (PointF)startPointAnimation.e();
                final PointF endPoint = (PointF)endPointAnimation.e();
                final Ep0 colorStops = (Ep0)colorStopsAnimation.e();
                // Colours pass through g(), so an active colour override replaces them.
                final int[] colors = this.g(colorStops.b);
                final float x = startPoint.x;
                final float y = startPoint.y;
                final float x2 = endPoint.x;
                final float y2 = endPoint.y;
                final float[] positions = colorStops.a;
                final Shader.TileMode clamp = Shader.TileMode.CLAMP;
                linearGradient = new LinearGradient(x, y, x2, y2, colors, positions, clamp);
                linearGradientCache.f(key, linearGradient);
            }
            shader = linearGradient;
        }
        else {
            final long key2 = this.k();
            final hL0<RadialGradient> radialGradientCache = this.e;
            RadialGradient radialGradient;
            if ((radialGradient = (RadialGradient)radialGradientCache.b(key2)) == null) {
                final PointF startPoint2 = (PointF)startPointAnimation.e();
                final PointF endPoint2 = (PointF)endPointAnimation.e();
                final Ep0 colorStops2 = (Ep0)colorStopsAnimation.e();
                final int[] colors2 = this.g(colorStops2.b);
                final float x3 = startPoint2.x;
                final float y3 = startPoint2.y;
                // The radius is the distance from start to end; for example, start (0,0) and end
                // (3,4) give 5. Equal points give 0, which is raised to 0.001 because
                // RadialGradient rejects a radius that is not positive.
                float hypot = (float)Math.hypot(endPoint2.x - x3, endPoint2.y - y3);
                if (hypot <= 0.0f) {
                    hypot = 0.001f;
                }
                radialGradient = new RadialGradient(x3, y3, hypot, colors2, colorStops2.a, Shader.TileMode.CLAMP);
                radialGradientCache.f(key2, radialGradient);
            }
            shader = radialGradient;
        }
        // The path was built under this matrix, so the shader gets the same matrix to line the
        // gradient up with the shapes.
        shader.setLocalMatrix(matrix);
        this.g.setShader(shader);
        final uQ1 colorFilterAnimation = this.o;
        if (colorFilterAnimation != null) {
            this.g.setColorFilter((ColorFilter)colorFilterAnimation.e());
        }
        final lD<Float, Float> blurAnimation = this.s;
        if (blurAnimation != null) {
            final float floatValue = blurAnimation.e().floatValue();
            // Zero clears the blur. A nonzero value makes a new BlurMaskFilter only when it
            // differs from t; otherwise the filter already on the paint stays.
            if (floatValue == 0.0f) {
                this.g.setMaskFilter(null);
            }
            else if (floatValue != this.t) {
                this.g.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
            }
            this.t = floatValue;
        }
        // Opacity runs from 0 to 100. With alpha 255 and opacity 50, the product is 127, which
        // goes through YS0.c to become the paint alpha; the extension also receives 127.
        final float opacity = ((Integer)this.l.e()).intValue() / 100.0f;
        this.g.setAlpha(YS0.c((int)(alpha * opacity)));
        if (paintExtension != null) {
            paintExtension.a((int)(opacity * 255.0f), this.g);
        }
        canvas.drawPath(this.f, this.g);
    }
    
    @Override
    public final void e(final Fp0 value, final Object property) {
        final PointF origin = RL0.a;
        // Property keys are compared by identity. Integer.valueOf(4) returns the cached boxed
        // instance, so only that same object matches.
        if (property == Integer.valueOf(4)) {
            this.l.j(value);
        }
        else {
            final ColorFilter colorFilterProperty = RL0.F;
            final nD layer = this.c;
            // Any previous colour-filter animation is removed from the layer before its
            // replacement is registered, so the layer advances only one.
            if (property == colorFilterProperty) {
                final uQ1 colorFilterAnimation = this.o;
                if (colorFilterAnimation != null) {
                    layer.q(colorFilterAnimation);
                }
                (this.o = new uQ1<>(value, null)).a((lD.a)this);
                layer.g(this.o);
            }
            else if (property == RL0.G) {
                final uQ1 colorOverrideAnimation = this.p;
                if (colorOverrideAnimation != null) {
                    layer.q(colorOverrideAnimation);
                }
                // Cached shaders hold the old colours, so both caches are emptied before the
                // override takes effect.
                this.d.a();
                this.e.a();
                (this.p = new uQ1<>(value, null)).a((lD.a)this);
                layer.g(this.p);
            }
            else if (property == RL0.e) {
                final lD<Float, Float> blurAnimation = this.s;
                // An existing blur animation just receives the new value; otherwise a new one is
                // created, listened to and registered.
                if (blurAnimation != null) {
                    blurAnimation.j(value);
                }
                else {
                    (this.s = new uQ1<>(value, null)).a((lD.a)this);
                    layer.g(this.s);
                }
            }
        }
    }
    
    @Override
    public final void f(final RectF rectF, final Matrix matrix, final boolean applyParents) {
        this.f.reset();
        for (int index = 0; index < this.i.size(); ++index) {
            this.f.addPath(((b51)this.i.get(index)).h(), matrix);
        }
        this.f.computeBounds(rectF, false);
        // Bounds come from the same merged path that c() draws, widened by one unit on each side;
        // for example, left 0 and right 10 become -1 and 11.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }
    
    @Override
    public final String getName() {
        return this.a;
    }
    
    @Override
    public final void i(final gF0 keyPath, final int depth, final ArrayList list, final gF0 currentPartialKeyPath) {
        // Key path matching is handed to YS0.g, with this object as the content.
        YS0.g(keyPath, depth, list, currentPartialKeyPath, this);
    }
    
    /**
     * Cache key built from the progress d of the start, end and colour-stop animations, each
     * multiplied by r and rounded. Zero terms are skipped. With r 10 and progress 0.3, 0 and 0.5,
     * the rounded values are 3, 0 and 5. That gives 3*527=1581, then no change, then
     * 1581*31*5=245055. All zeros give 17. The int products can wrap on overflow, and the result
     * is widened to long for the caches.
     */
    public final int k() {
        final int round = Math.round(this.m.d * this.r);
        final int round2 = Math.round(this.n.d * this.r);
        final int round3 = Math.round(this.k.d * this.r);
        int hash;
        if (round != 0) {
            hash = round * 527;
        }
        else {
            hash = 17;
        }
        int hash2 = hash;
        if (round2 != 0) {
            hash2 = hash * 31 * round2;
        }
        int hash3 = hash2;
        if (round3 != 0) {
            hash3 = hash2 * 31 * round3;
        }
        return hash3;
    }
    
    /**
     * With a colour override set, its values replace the stops. If the override has the same
     * length, such as 3 stops and 3 overrides, the given array is overwritten in place and
     * returned. A different length, such as 3 stops and 2 overrides, returns a new array of 2
     * elements. Without an override, the input is returned untouched.
     */
    public final int[] g(final int[] array) {
        final uQ1 colorOverrideAnimation = this.p;
        Object result = array;
        if (colorOverrideAnimation != null) {
            final Integer[] overrides = (Integer[])colorOverrideAnimation.e();
            if (array.length == overrides.length) {
                int index = 0;
                while (true) {
                    result = array;
                    if (index >= array.length) {
                        break;
                    }
                    array[index] = overrides[index];
                    ++index;
                }
            }
            else {
                final int[] resized = new int[overrides.length];
                int index2 = 0;
                while (true) {
                    result = resized;
                    if (index2 >= overrides.length) {
                        break;
                    }
                    resized[index2] = overrides[index2];
                    ++index2;
                }
            }
        }
        return (int[])result;
    }
}
