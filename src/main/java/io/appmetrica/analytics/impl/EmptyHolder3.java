/*
 * Declares a final class with no fields or methods, so it holds no state.
 */
package io.appmetrica.analytics.impl;

public final class EmptyHolder3 {
}
