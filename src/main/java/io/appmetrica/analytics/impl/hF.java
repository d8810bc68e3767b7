/*
 * Single-method interface producing an mF from a j70 and its params.
 */
package io.appmetrica.analytics.impl;

public interface hF {
	mF a(j70 parent, j70.a params);
}
