/*
 * Gives the bounds of long as BigInteger constants, for comparing arbitrary-precision values
 * against them.
 */
package io.appmetrica.analytics.impl;

import java.math.BigInteger;

public abstract class BigIntegerLimits {
    public static final BigInteger MAX_LONG = BigInteger.valueOf(Long.MAX_VALUE);
    public static final BigInteger MIN_LONG = BigInteger.valueOf(Long.MIN_VALUE);
}
