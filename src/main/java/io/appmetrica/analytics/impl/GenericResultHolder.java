/*
 * A final subtype of ResultHolder for any value type T that adds no members.
 */
package io.appmetrica.analytics.impl;

public final class GenericResultHolder<T> extends ResultHolder<T> {
}
