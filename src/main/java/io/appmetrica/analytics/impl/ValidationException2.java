/*
 * A checked exception type with only the implicit no-argument constructor.
 */
package io.appmetrica.analytics.impl;

public final class ValidationException2 extends Exception {
}
