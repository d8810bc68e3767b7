/*
 * RadarStateFlow subclass with no members of its own.
 */
package io.appmetrica.analytics.impl

internal class RadarStateFlowEmpty : RadarStateFlow()
