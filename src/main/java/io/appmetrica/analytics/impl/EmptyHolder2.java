/*
 * Declares a final class with no fields, constructors or methods.
 */
package io.appmetrica.analytics.impl;

public final class EmptyHolder2 {
}
