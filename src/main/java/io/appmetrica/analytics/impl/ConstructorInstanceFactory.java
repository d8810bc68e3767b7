/*
 * Creates instances reflectively through a stored no-argument constructor and names itself after
 * the target class.
 */
package io.appmetrica.analytics.impl;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ConstructorInstanceFactory
extends AbstractValueDecoder {
    public final Class<?> type;
    public final Constructor<?> constructor;

    public ConstructorInstanceFactory(Constructor<?> constructor, Class<?> clazz) {
        super(0);
        this.constructor = constructor;
        this.type = clazz;
    }

    @Override
    public final Object instantiate() throws IllegalAccessException, InvocationTargetException, InstantiationException {
        // The empty argument array means the constructor must take no parameters; otherwise
        // newInstance throws IllegalArgumentException.
        return this.constructor.newInstance(new Object[0]);
    }

    @Override
    public final String toString() {
        return this.type.getName();
    }
}
