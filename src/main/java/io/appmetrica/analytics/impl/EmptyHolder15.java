/*
 * Declares a final class with no members, so it holds no state and has no behaviour.
 */
package io.appmetrica.analytics.impl;

public final class EmptyHolder15 {
}
