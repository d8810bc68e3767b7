/*
 * Binding whose read passes the JsonReader2 straight to the inherited invoke and returns its
 * result. The constructor forwards all seven arguments to the superclass unchanged.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveArgumentHandler extends AdapterMethodRegistry.Binding {
    @Override
    public final Object read(JsonReader2 jsonReader) throws IOException, InvocationTargetException {
        return invoke(jsonReader);
    }

    public ReflectiveArgumentHandler(Type type, Set set, MethodAdapter adapter, Method method, int first, int second, boolean flag) {
        super(type, set, adapter, method, first, second, flag);
    }
}
