/*
 * Passes its text and visibility flag unchanged to StateEvent, adding nothing.
 */
package io.appmetrica.analytics.impl

class FlaggedStringState(data: String, isVisible: Boolean) : StateEvent(data, isVisible)
