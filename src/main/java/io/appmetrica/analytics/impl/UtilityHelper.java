package io.appmetrica.analytics.impl;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.io.IOException;
import java.util.AbstractList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

public final class UtilityHelper implements EventQueryBuilder, ComponentFactory, ValueSupplier {
    public static void checkProvidesNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static View findViewByIdRecursive(int i, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View findViewById = viewGroup.getChildAt(i2).findViewById(i);
            if (findViewById != null) {
                return findViewById;
            }
        }
        return null;
    }

    public static float lerp(float f, float f2, float f3) {
        return (f3 * f2) + ((1.0f - f3) * f);
    }

    /**
     * Escapes bytes in the format used for C string literals. All bytes that are not printable
     * 7-bit ASCII characters are escaped, as well as backslash, single-quote, and double-quote
     * characters. Characters for which no short-hand escape sequence is defined are escaped
     * using 3-digit octal sequences.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte d = bytes.byteAt(i);
            if (d == '\"') {
                builder.append("\\\"");
            } else if (d == '\'') {
                builder.append("\\'");
            } else if (d == '\\') {
                builder.append("\\\\");
            } else if (d == '\u0007') {
                builder.append("\\a");
            } else if (d == '\b') {
                builder.append("\\b");
            } else if (d == '\f') {
                builder.append("\\f");
            } else if (d == '\n') {
                builder.append("\\n");
            } else if (d == '\r') {
                builder.append("\\r");
            } else if (d == '\t') {
                builder.append("\\t");
            } else if (d == '\u000b') {
                builder.append("\\v");
            } else if (d < 32 || d > 126) {
                builder.append('\\');
                builder.append((char) (((d >>> 6) & 3) + 48));
                builder.append((char) (((d >>> 3) & 7) + 48));
                builder.append((char) ((d & 7) + 48));
            } else {
                builder.append((char) d);
            }
        }
        return builder.toString();
    }

    public static String joinLines(AbstractList abstractList) {
        Iterator<?> it = abstractList.iterator();
        StringBuilder sb = new StringBuilder();
        try {
            if (it.hasNext()) {
                Object next = it.next();
                Objects.requireNonNull(next);
                CharSequence charSequence = next instanceof CharSequence ?
                        (CharSequence) next : next.toString();
                ((Appendable) sb).append(charSequence);
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) "\n");
                    Object next2 = it.next();
                    Objects.requireNonNull(next2);
                    CharSequence charSequence2 = next2 instanceof CharSequence ?
                            (CharSequence) next2 : next2.toString();
                    ((Appendable) sb).append(charSequence2);
                }
            }
            return sb.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static AbstractList transformList(final List list, final ElementTransform transform) {
        return list instanceof RandomAccess ? new TransformingRandomAccessList(list, transform) : new TransformingSequentialList(list, transform);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // Iterates over whichever side is cheaper to walk.
    public static boolean removeAll(MutableSet set, Collection collection) {
        if (collection instanceof CountedCollection) {
            collection = ((CountedCollection) collection).elementSet();
        }
        if (!(collection instanceof Set) || collection.size() <= set.size()) {
            boolean z = false;
            for (Object o : collection) {
                z |= set.remove(o);
            }
            return z;
        } else {
            Iterator it = set.iterator();
            Objects.requireNonNull(collection);
            boolean z = false;
            while (it.hasNext()) {
                if (collection.contains(it.next())) {
                    it.remove();
                    z = true;
                }
            }
            return z;
        }
    }

    // EventQueryBuilder; auth_key is left as a %s placeholder.
    @Override
    public final String buildQueryString(HashMap hashMap) {
        StringBuilder sb = new StringBuilder("auth_key=%s&event_name=");
        String str = "";
        Object obj = hashMap.get("name");
        if (!(obj instanceof String)) {
            obj = str;
        }
        sb.append(encodeQueryValue((String) obj));
        sb.append("&triggered_at=");
        Object obj2 = hashMap.get("triggered_at");
        if (obj2 instanceof String) {
            str = (String) obj2;
        }
        sb.append(encodeQueryValue(str));
        sb.append("&app_version=");
        Object obj3 = hashMap.get("app");
        str = "";
        if (obj3 instanceof Map) {
            Object obj5 = ((Map) obj3).get("version_name");
            if (obj5 instanceof String) {
                str = (String) obj5;
            }
        }
        sb.append(encodeQueryValue(str));
        sb.append("&app_build=");
        Object obj6 = hashMap.get("app");
        str = "";
        if (obj6 instanceof Map) {
            Object obj7 = ((Map) obj6).get("build_number");
            if (obj7 instanceof Integer) {
                str = String.valueOf(obj7);
            }
        }
        sb.append(str);
        return sb.toString();
    }

    private static String encodeQueryValue(String value) {
        return Uri.encode(value).replace("%", "%%");
    }
    // ComponentFactory
    @Override
    public final Object create(ComponentContainer componentContainer) {
        Set set = componentContainer.setOf(ComponentSet.Member.class);
        return new ComponentSet(set);
    }

    // ValueSupplier
    @Override
    public final Object getValue() {
        Settings settings = (Settings) SettingsRegistry.supplier.get();
        return (int) settings.getNumericValue();
    }

    public static final int constantC = 0;
    public static final int constantD = 0;
    public static final int constantB = 0;
    public static final int constantA = 0;
    public static final int constantL = 0;
    public static final int constantK = 0;
    public static final int constantJ = 0;
    public static final int constantI = 0;
    public static final int constantH = 0;
    public static final int constantG = 0;
    public static final int constantF = 0;
    public static final int constantE = 0;
    public static final int constantM = 0;
}
