/*
 * Marker interface that extends Typed and adds no members.
 */
package io.appmetrica.analytics.impl;

public interface ExtendedCallback extends Typed {
}
