/*
 * Single-method check of whether a feature available since a given API level is supported.
 */
package io.appmetrica.analytics.impl;

public interface FeatureCheck
{
    boolean isSupported(int featureSinceApi);
}
