/*
 * Static helpers for reading attributes from XML and themes. createComplexColor checks with
 * hasAttribute whether the parser carries the attribute, then reads it from the TypedArray.
 * obtainAttributes chooses theme-aware or plain resolution. The remaining helpers pick between a
 * primary and a fallback value.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import org.xmlpull.v1.XmlPullParser;

public final class ResourceUtils {
    /**
     * Returns the color literal directly, or else the inflated color resource. If the attribute is
     * absent or inflation throws, the error is logged and the result is a ComplexColor with color
     * 0 and null for the other two fields.
     */
    public static ComplexColor createComplexColor(@NonNull TypedArray typedArray, @NonNull XmlPullParser xmlPullParser, Resources.Theme theme, @NonNull String attrName, int index) {
        if (hasAttribute(xmlPullParser, attrName)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            int type = typedValue.type;
            // Color literals are used directly without inflating a resource
            if (type >= 28 && type <= 31) {
                return new ComplexColor(null, null, typedValue.data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(index, 0);
            ComplexColor complexColor;
            try {
                complexColor = ComplexColor.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                io.sentry.android.core.G.c("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        return new ComplexColor(null, null, 0);
    }

    /**
     * Reads index first and uses fallbackIndex only when that entry has no string, for example
     * when it is unset; the fallback may still be null.
     */
    public static String getStringOrFallback(@NonNull TypedArray typedArray, int index, int fallbackIndex) {
        String string = typedArray.getString(index);
        return string == null ? typedArray.getString(fallbackIndex) : string;
    }

    /**
     * Only attributes in the android namespace count, so an attribute of the same name in another
     * namespace returns false.
     */
    public static boolean hasAttribute(@NonNull XmlPullParser xmlPullParser, @NonNull String attrName) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Returns the attribute id itself, not the resolved value. For example, an attribute the theme
     * leaves unresolved gives resourceId 0, and fallbackAttr is returned.
     */
    public static int resolveThemeAttribute(@NonNull Context context, int attr, int fallbackAttr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId != 0 ? attr : fallbackAttr;
    }

    @NonNull
    public static TypedArray obtainAttributes(@NonNull Resources resources, Resources.Theme theme, @NonNull AttributeSet attributeSet, @NonNull int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }
}
