/*
 * A named on/off state event adding nothing beyond StateEvent.
 */
package io.appmetrica.analytics.impl

class LocalizedFlagRequest(name: String, enabled: Boolean) : StateEvent(name, enabled)
