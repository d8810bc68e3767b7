/*
 * Mutable style, fraction and optional dimension and timing settings.
 */
package io.appmetrica.analytics.impl

interface SettingsAccessor {
    var style: Style
    var config: DecimalFraction
    var width: Int?
    var height: Int?
    var duration: Int?
    var position: Int?
}
