/*
 * Empty marker interface that declares no members.
 */
package io.appmetrica.analytics.impl;

public interface hC2 {
}
