/*
 * Computes a list for a type proto on demand. It resolves the reader's container for its owner,
 * then asks the component loader for entries through loadAlternate or load, depending on the
 * alternate flag.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SupertypesComputation implements Function0 {

    public final TypeReader reader;
    public final boolean alternate;
    public final TypeProto proto;

    @Override
    public final Object invoke() {
        final TypeReader reader = this.reader;
        final ContainerRef container = reader.resolveContainer(reader.context.owner);
        List list;
        // When no container resolves, the loader is not called at all.
        if (container != null) {
            if (this.alternate) {
                list = CollectionsKt.i0((Iterable) reader.context.components.loader.loadAlternate(container, this.proto));
            }
            else {
                list = CollectionsKt.i0((Iterable) reader.context.components.loader.load(container, this.proto));
            }
        }
        else {
            list = null;
        }
        // A null list becomes EmptyListValue.INSTANCE, so invoke never returns null.
        return list == null ? EmptyListValue.INSTANCE : list;
    }

    public SupertypesComputation(final TypeReader reader, final boolean alternate, final TypeProto proto) {
        this.reader = reader;
        this.alternate = alternate;
        this.proto = proto;
    }
}
