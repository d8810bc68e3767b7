/*
 * Generic interface whose single method m returns a value of type V.
 */
package io.appmetrica.analytics.impl;

public interface Jp2<V>
{
    V m();
}
