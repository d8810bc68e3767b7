/*
 * Wraps a TypedArray of styled attributes and resolves colors, drawables and fonts by index.
 * Resource references go through helper classes, and otherwise the TypedArray's own getters are
 * used. The caller must call recycle when done and must not read from the reader afterwards.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class AttributeReader {
    public final TypedArray attributes;
    public final Context context;

    /**
     * Created on the first getFont call that finds a resource id, then reused by later calls on
     * this instance.
     */
    public TypedValue typedValue;

    public AttributeReader(Context context, TypedArray attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    /**
     * Passes 0 as defStyleRes, so values come only from attrs and the theme style named by
     * defStyleAttr.
     */
    public static AttributeReader obtain(Context context, AttributeSet attrs, int[] styleableAttrs, int defStyleAttr) {
        return new AttributeReader(
                context,
                context.obtainStyledAttributes(attrs, styleableAttrs, defStyleAttr, 0)
        );
    }

    /**
     * The helper is used only for a nonzero resource id. If the attribute is unset, has id 0 (such
     * as a literal color) or the helper returns null, TypedArray's own conversion is used instead.
     */
    public final ColorStateList getColorStateList(int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ExecutorProvider.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Unlike getColorStateList, a null from the helper is returned as is; the TypedArray fallback
     * applies only when there is no value or the id is 0.
     */
    public final Drawable getDrawable(int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                return EncodingRegistry.resolveDrawable(context, resourceId);
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Returns null instead of falling back when there is no resource id; the lookup holds the
     * shared DrawableManager's lock.
     */
    public final Drawable getCachedDrawable(int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public final Typeface getFont(int index, int cookie, FontLoader.Callback pendingTypeface) {
        // An id of 0 (unset or not a reference) returns null before typedValue is touched.
        int styleId = attributes.getResourceId(index, 0);
        if (styleId == 0) {
            return null;
        }

        if (typedValue == null) {
            typedValue = new TypedValue();
        }
        TypedValue value = typedValue;
        ThreadLocal<TypedValue> threadLocal = TypedValueCache.tempTypedValue;
        // Fonts are not loaded for restricted contexts
        return context.isRestricted() ? null : TypedValueCache.loadFont(context, styleId, value, cookie, pendingTypeface, true, false);
    }

    public final void recycle() {
        attributes.recycle();
    }
}
