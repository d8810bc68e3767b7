/*
 * Describes nullable numeric settings: minimum, maximum, count and an enabled flag.
 */
package io.appmetrica.analytics.impl

interface NumericSettingsState {
    var minimum: Int?
    var maximum: Int?
    var count: Int?
    var enabled: Boolean?
}
