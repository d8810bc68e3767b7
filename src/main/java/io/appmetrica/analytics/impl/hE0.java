/*
 * Kotlin Function0 whose index selects one of two results for an mE0.a owner. Index 0 combines the
 * collection from the owner's i with the iterable from k through CollectionsKt.V. Any other index
 * takes declarations from sq1.a.a on the owner's x0(), drops those for which B40.m is true, and
 * wraps each remaining rS that maps to a Java class in a new mE0.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class hE0 implements Function0 {
    public final int a_6;
    public final mE0.a b;

    public hE0(mE0.a owner, int index) {
        this.a_6 = index;
        this.b = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.a_6) {
            case 0: {
                mE0.a owner = this.b;
                ME0<Object>[] properties = mE0.a.n;
                ME0<Object> firstProperty = properties[10];
                Collection collection = (Collection) owner.i.invoke();
                ME0<Object> secondProperty = properties[12];
                return CollectionsKt.V(collection, (Iterable) owner.k.invoke());
            }
            default: {
                Iterable declarations = (Iterable) sq1.a.a(this.b.a().x0(), null, 3);
                ArrayList filtered = new ArrayList();
                for (Object declaration : declarations) {
                    if (!B40.m((S10) declaration)) {
                        filtered.add(declaration);
                    }
                }
                ArrayList result = new ArrayList();
                for (Object item : filtered) {
                    S10 descriptor = (S10) item;
                    // Descriptors that are not rS, or for which kQ1.i gives null, are skipped. The
                    // result can therefore be shorter than filtered, or empty.
                    rS classDescriptor = descriptor instanceof rS ? (rS) descriptor : null;
                    Class javaClass = classDescriptor == null ? null : kQ1.i(classDescriptor);
                    mE0 kClass = javaClass == null ? null : new mE0(javaClass);
                    if (kClass != null) {
                        result.add(kClass);
                    }
                }
                return result;
            }
        }
    }
}
