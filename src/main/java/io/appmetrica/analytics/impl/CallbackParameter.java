/*
 * Binds one adapter method whose first parameter is read from JSON and passed to that method. bind
 * runs the base binding, then chooses a deserializer for the first parameter type. fromJson reads
 * a value with that deserializer and hands it to invoke, so bind must run before fromJson or the
 * deserializer field is still null.
 */
package io.appmetrica.analytics.impl;

import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class CallbackParameter extends AdapterMethodRegistry.Binding {
    public JsonAdapter<Object> deserializer;
    public final Type[] paramTypes;
    public final Type type;
    public final Set typeSet;
    public final Set expectedTypeSet;

    public CallbackParameter(
            Type type,
            Set annotations,
            JsonAdapter jsonAdapter,
            Method method,
            int index,
            boolean nullable,
            Type[] paramTypes,
            Type delegateType,
            Set qualifiers,
            Set expectedQualifiers
    ) {
        super(type, annotations, jsonAdapter, method, index, 1, nullable);
        this.paramTypes = paramTypes;
        this.type = delegateType;
        this.typeSet = qualifiers;
        this.expectedTypeSet = expectedQualifiers;
    }

    @Override
    public final void bind(Moshi mapper, AdapterMethodRegistry registry) {
        super.bind(mapper, registry);
        // When the parameter type and qualifiers equal the delegate ones, nextAdapter skips past
        // the registry so the lookup cannot resolve back to this same binding and recurse;
        // otherwise a normal adapter lookup is used.
        deserializer = TypeUtils.typesMatch(paramTypes[0], type) && typeSet.equals(expectedTypeSet)
                ? (JsonAdapter<Object>) mapper.nextAdapter(registry, paramTypes[0], typeSet)
                : (JsonAdapter<Object>) mapper.adapter(paramTypes[0], typeSet, null);
    }

    @Override
    public final Object fromJson(JsonReader2 reader) throws IOException, InvocationTargetException {
        return invoke(deserializer.fromJson(reader));
    }
}
