/*
 * isTrue tolerates null and returns true only for Boolean.TRUE, so both null and FALSE give false.
 */
package io.appmetrica.analytics.impl;

public abstract class BooleanUtils {
    public static boolean isTrue(Boolean bool) {
        return Boolean.TRUE.equals(bool);
    }
}
