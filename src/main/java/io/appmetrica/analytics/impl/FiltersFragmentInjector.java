/*
 * An empty interface: it declares no methods, so implementing it requires nothing.
 */
package io.appmetrica.analytics.impl;

public interface FiltersFragmentInjector {
}
