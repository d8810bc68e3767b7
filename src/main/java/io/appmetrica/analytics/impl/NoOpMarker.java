/*
 * Empty final class that declares no fields or methods.
 */
package io.appmetrica.analytics.impl;

public final class NoOpMarker {
}
