/*
 * Fixes the EntityMapper type arguments to FinishArea and PolygonResponse, adding nothing.
 */
package io.appmetrica.analytics.impl

public interface CurrencyConverter : EntityMapper<FinishArea, PolygonResponse> {}
