/*
 * Shares one cached Method, a flag and a lock among callers.
 */
package io.appmetrica.analytics.impl;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Method method;
    public static boolean checked;
    public static final Object lock = new Object();
}
