/*
 * Interface with no methods, adding a type but no behaviour.
 */
package io.appmetrica.analytics.impl;

public interface Marker16 {
}
