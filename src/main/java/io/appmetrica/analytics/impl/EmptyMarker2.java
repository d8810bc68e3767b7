/*
 * Empty final class with no members, carrying no state or behaviour.
 */
package io.appmetrica.analytics.impl;

public final class EmptyMarker2 {
}
