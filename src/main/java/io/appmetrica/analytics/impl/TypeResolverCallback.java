/*
 * Defers creating a constant-value request for a deserialized property until invoked; the three
 * constructor arguments are kept and reused on every call.
 */
package io.appmetrica.analytics.impl;

import kotlin.jvm.functions.Function0;

public final class TypeResolverCallback implements Function0 {
    public final PropertyProto context;
    public final DeserializedProperty method;
    public final TypeDeserializer owner;

    public TypeResolverCallback(TypeDeserializer typeDeserializer, PropertyProto proto, DeserializedProperty deserializedProperty) {
        this.owner = typeDeserializer;
        this.context = proto;
        this.method = deserializedProperty;
    }

    @Override
    public Object invoke() {
        // Each invoke rebuilds the container from the owner's context and asks the constant loader
        // again, so nothing is cached, and the result is cast to ValueHolder.
        ProtoContainer jd = this.owner.toContainer(this.owner.context.container);
        ValueHolder request = (ValueHolder) this.owner.context.components.constantLoader.createRequest(jd, this.context, this.method.getReturnType());
        return request;
    }
}
