/*
 * Converts a bn model into an m6 message, recursing through its nested fields. The reverse
 * direction throws UnsupportedOperationException, so toModel never returns a model, while
 * fromModel does the bn-to-m6 conversion.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;
import io.appmetrica.analytics.coreutils.internal.StringUtils;
import io.appmetrica.analytics.coreutils.internal.WrapUtils;

import java.util.List;

public final class an implements ProtobufConverter {

    public final bl a;

    public an() {
        this(new bl());
    }

    public an(bl converter) {
        this.a = converter;
    }

    @NonNull
    public final m6 a(@NonNull bn nestedTypeModel) {
        m6 result = new m6();
        // A null string becomes empty; field b is also passed through correctIllFormedString.
        result.a = WrapUtils.getOrDefault(nestedTypeModel.a, "");
        result.b = StringUtils.correctIllFormedString(WrapUtils.getOrDefault(nestedTypeModel.b, ""));
        List nestedList = nestedTypeModel.c;
        // A null list leaves c unset; a non-null list is converted by the bl converter.
        if (nestedList != null) {
            result.c = this.a.a(nestedList);
        }
        bn nestedType = nestedTypeModel.d;
        // Recurses so a chain of nested bn values becomes a chain of m6 values; a null d leaves
        // result.d unset.
        if (nestedType != null) {
            result.d = a(nestedType);
        }
        List<bn> nestedChildren = nestedTypeModel.e;
        // e is never null: a null child list gives an empty array, otherwise one converted m6 per
        // child in list order, e.g. three children give an array of length 3.
        if (nestedChildren == null) {
            result.e = new m6[0];
        } else {
            result.e = new m6[nestedChildren.size()];
            int idx = 0;
            for (bn nested : nestedChildren) {
                result.e[idx] = a(nested);
                idx++;
            }
        }
        return result;
    }

    @NonNull
    public final bn a(@NonNull m6 nestedTypeMessage) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    @Override
    public final Object fromModel(@NonNull Object nestedTypeModel) {
        return a((bn) nestedTypeModel);
    }

    @NonNull
    @Override
    public final Object toModel(@NonNull Object nestedTypeMessage) {
        return a((m6) nestedTypeMessage);
    }
}
