/*
 * Lets an implementer report two boolean states: whether it is active and whether it is ready.
 */
package io.appmetrica.analytics.impl;

public interface StatusSource {

    boolean isActive();

    boolean isReady();
}
