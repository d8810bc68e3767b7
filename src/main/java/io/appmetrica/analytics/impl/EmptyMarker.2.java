package io.appmetrica.analytics.impl;

/**
 * Has no members, so it carries no state or behaviour.
 */
public final class EmptyMarker {
}
