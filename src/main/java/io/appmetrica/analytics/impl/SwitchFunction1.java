/*
 * Holds five one-argument lambdas in one class. kind picks the body, target is the captured
 * object, and the argument is cast to the type that body needs.
 */
package io.appmetrica.analytics.impl;

import kotlin.jvm.functions.Function1;

public final class SwitchFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public SwitchFunction1(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ((ClassMembersCollector) this.target).collectMembers((Name) obj);
            case 1:
                TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) obj;
                TypeParameterResolver resolver = (TypeParameterResolver) this.target;
                // A descriptor with no stored index gives null. Otherwise the index is shifted by
                // indexOffset, so stored index 1 with offset 2 becomes 3, and a new context
                // carrying the owner's annotations is built.
                Integer num = (Integer) resolver.typeParameterIndices.get(typeParameterDescriptor);
                if (num != null) {
                    int intValue = num.intValue();
                    ResolverContext context = resolver.context;
                    return new LazyTypeParameter(ResolverContexts.withAnnotations(new ResolverContext(context.components, resolver, (LazyQualifiers) context.qualifiers), resolver.owner.getAnnotations()), typeParameterDescriptor, resolver.indexOffset + intValue, resolver.owner);
                }
                return null;
            case 2:
                return ((ClassLookupHost) this.target).lookup.findClass((ClassLookupHost) this.target, (ClassId2) obj, ((ClassLookupHost) this.target).lookupContext);
            case 3:
                ProtoType protoType = (ProtoType) obj;
                Location2 location2 = ((TypeResolver) this.target).context.typeTable;
                int i = protoType.flags;
                // Bit 256 takes precedence over bit 512. With 256 set, linkedType is returned
                // directly; with only 512 set, linkedTypeId is looked up in the type table; with
                // neither set, the result is null.
                if ((i & 256) == 256) {
                    return protoType.linkedType;
                }
                if ((i & 512) == 512) {
                    return location2.get(protoType.linkedTypeId);
                }
                return null;
            default:
                // The key is cast but never used, so every call, even one with a repeated key,
                // takes a new id from nextId.
                String key = (String) obj;
                return Integer.valueOf(((IdRegistry) this.target).nextId.getAndIncrement());
        }
    }
}
