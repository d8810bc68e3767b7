/*
 * Declares an empty final class with no members or behavior.
 */
package io.appmetrica.analytics.impl;

public final class EmptyMarker20 {
}
