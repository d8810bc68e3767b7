/*
 * Empty interface with no members.
 */
package io.appmetrica.analytics.impl;

public interface Os {}
