/*
 * Final class with no fields, methods or declared constructors.
 */
package io.appmetrica.analytics.impl;

public final class Placeholder2 {
}
