/*
 * JSON adapter method that writes a value by invoking its wrapped method on the source object and
 * handing the result to a delegate adapter for the element type. bind resolves that delegate from
 * the mapper, and it must run before toJson because delegateAdapter starts out null. When the
 * first type argument and its qualifiers equal the element type and its qualifiers, the next
 * adapter after this factory is chosen; otherwise an ordinary lookup is made.
 */
package io.appmetrica.analytics.impl;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class GenericArgumentAdapter extends AdapterMethodsFactory.AdapterMethod {

    public final Type[] typeArguments;
    public final Type elementType;
    public final Set serializedNames;
    public final Set deserializedNames;
    public JsonAdapter<Object> delegateAdapter;

    public GenericArgumentAdapter(final Type argType, final Set qualifiers, final JsonAdapter jsonAdapter,
                                  final Method setter, final int parameterIndex, final boolean lenient,
                                  final Type[] typeArguments, final Type elementType,
                                  final Set serializedNames, final Set deserializedNames) {
        super(argType, qualifiers, jsonAdapter, setter, parameterIndex, 1, lenient);
        this.typeArguments = typeArguments;
        this.elementType = elementType;
        this.serializedNames = serializedNames;
        this.deserializedNames = deserializedNames;
    }

    @Override
    public final void bind(Moshi jsonMapper, AdapterMethodsFactory factory) {
        super.bind(jsonMapper, factory);
        // Same type and qualifiers would resolve to this adapter again, so skip past it.
        if (Types.equals(this.typeArguments[0], this.elementType) && this.serializedNames.equals(this.deserializedNames)) {
            this.delegateAdapter = jsonMapper.nextAdapter(factory, this.elementType, this.deserializedNames);
        } else {
            this.delegateAdapter = jsonMapper.adapter(this.elementType, this.deserializedNames, null);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException, InvocationTargetException {
        // invoke calls the wrapped method through reflection, and anything that method throws
        // comes out as InvocationTargetException.
        this.delegateAdapter.toJson(jsonWriter, invoke(obj));
    }
}
