/*
 * A final class with no fields or methods, carrying no data.
 */
package io.appmetrica.analytics.impl;

public final class EmptyPlaceholder3 {
}
