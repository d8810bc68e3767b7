/*
 * Wraps two unrelated callbacks in one Kotlin Function1, and the int passed to the constructor
 * picks which one runs. Kind 0 takes an index and returns its type qualifiers, looking first in
 * the map held by payload and then in the array held in extra. Every other kind takes a function
 * scope and declares two parameters and a return type, using the strings held in payload and
 * extra. Each kind casts payload and extra differently, so their runtime types must match the kind
 * given.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentFunction implements Function1 {

    public final int kind;
    public final java.lang.Object payload;
    public final java.io.Serializable extra;


    public ArgumentFunction(java.lang.Object obj, java.io.Serializable serializable, int i) {
        this.kind = i;
        this.payload = obj;
        this.extra = serializable;

    }


    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The argument's type depends on the kind: an Integer for kind 0, a function scope for any
        // other value.
        switch (this.kind) {
            case 0:
                return invoke(((Number) obj).intValue());
            default:
                EnhancementSignatureBuilder.ClassScope.FunctionScope functionScope = (EnhancementSignatureBuilder.ClassScope.FunctionScope) obj;
                String str = (String) this.payload;
                functionScope.parameter(str, TypeQualifierPresets.NOT_PLATFORM);
                functionScope.parameter((String) this.extra, TypeQualifierPresets.NOT_PLATFORM, TypeQualifierPresets.NOT_PLATFORM,
                        TypeQualifierPresets.NOT_NULLABLE, TypeQualifierPresets.NULLABLE);
                functionScope.returns(str, TypeQualifierPresets.NULLABLE);
                return Unit.a;
        }
    }

    // Qualifiers from the map for this index, else from the array, else none
    private TypeQualifiers invoke(int i) {
        TypeQualifiers qualifiers;
        FlaggedMapCopier flaggedMapCopier = (FlaggedMapCopier) this.payload;
        if (flaggedMapCopier != null && (qualifiers = (TypeQualifiers) flaggedMapCopier.map.get(i)) != null) {
            return qualifiers;
        }
        // An index that is negative or too large gives NONE instead of throwing; for example,
        // index 3 with a two-element array returns NONE.
        if (i >= 0 && i < ((TypeQualifiers[]) this.extra).length) {
            return ((TypeQualifiers[]) this.extra)[i];
        }
        return TypeQualifiers.NONE;
    }
}
