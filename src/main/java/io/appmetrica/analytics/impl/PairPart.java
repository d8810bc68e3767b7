/*
 * Two constants, NAME and VALUE, with no fields or behavior of their own.
 */
package io.appmetrica.analytics.impl;

public enum PairPart {
    NAME,
    VALUE
}
