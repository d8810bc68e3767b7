/*
 * A named state event whose boolean value is handed straight to StateEvent.
 */
package io.appmetrica.analytics.impl

class NamedFlagValue(name: String, value: Boolean) : StateEvent(name, value)
