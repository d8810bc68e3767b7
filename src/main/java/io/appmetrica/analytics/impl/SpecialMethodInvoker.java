/*
 * Calls a method with invokespecial semantics on a given receiver by building a
 * MethodHandles.Lookup through its non-public constructor. The constructor is looked up and made
 * accessible on the first call, then cached in a static field for later calls.
 */
package io.appmetrica.analytics.impl;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class SpecialMethodInvoker {

    public static Constructor<MethodHandles.Lookup> lookupConstructor;

    @IgnoreJRERequirement
    public static Object invokeSpecial(Method method, Class<?> cls, Object obj, Object[] objArr) throws Throwable {
        Constructor<MethodHandles.Lookup> declaredConstructor = lookupConstructor;
        if (declaredConstructor == null) {
            declaredConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, Integer.TYPE);
            declaredConstructor.setAccessible(true);
            lookupConstructor = declaredConstructor;
        }
        // Passing -1 as the lookup's mode sets every access-mode bit, so unreflectSpecial accepts
        // the method for cls. The handle is bound to obj and given objArr.
        return declaredConstructor.newInstance(cls, -1).unreflectSpecial(method, cls).bindTo(obj).invokeWithArguments(objArr);
    }
}
