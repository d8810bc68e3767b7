/*
 * Builds, on invoke, three lookup tables that pair each PrimitiveKind's source type with its
 * target type. For every kind it resolves both type names through the TypeResolver into simple
 * types. It then records the kind-to-target, source-to-target and target-to-source entries and
 * returns them together as TypeResolver.Mappings.
 */
package io.appmetrica.analytics.impl;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class EnumMappingSupplier implements Function0 {

    public final TypeResolver resolver;

    public EnumMappingSupplier(final TypeResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        // EnumMap keeps byKind in the enum's declaration order.
        final EnumMap<PrimitiveKind, BaseSimpleType> byKind = new EnumMap<>(PrimitiveKind.class);
        final HashMap<BaseSimpleType, BaseSimpleType> sourceToTarget = new HashMap<>();
        final HashMap<BaseSimpleType, BaseSimpleType> targetToSource = new HashMap<>();
        final PrimitiveKind[] kinds = PrimitiveKind.values();
        final int length = kinds.length;

        for (int i = 0; i < length; ++i) {
            final PrimitiveKind kind = kinds[i];
            final String sourceName = kind.source.getName();

            // A missing name or an unresolvable type stops the build: TypeResolver.fail is called
            // with a code, and if it returns, throw null raises NullPointerException, so no
            // partial mapping is returned.
            if (sourceName == null) {
                TypeResolver.fail(47);
                throw null;
            }

            final BaseSimpleType source = resolver.resolve(sourceName).toSimpleType();

            if (source == null) {
                TypeResolver.fail(48);
                throw null;
            }

            final String targetName = kind.target.getName();

            if (targetName == null) {
                TypeResolver.fail(47);
                throw null;
            }

            final BaseSimpleType target = resolver.resolve(targetName).toSimpleType();

            if (target == null) {
                TypeResolver.fail(48);
                throw null;
            }

            // If two kinds share a source or target type, the later kind in values() order
            // overwrites the earlier entry in the two type-keyed maps.
            byKind.put(kind, target);
            sourceToTarget.put(source, target);
            targetToSource.put(target, source);
        }

        return new TypeResolver.Mappings(byKind, sourceToTarget, targetToSource);
    }
}
