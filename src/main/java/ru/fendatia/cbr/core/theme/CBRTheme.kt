/*
 * Defines the theme data an app can pass to the SDK: three maps keyed by element-name strings,
 * with value classes for colors, metrics and text styles. Enums list the known element names as
 * their string values.
 */
package ru.fendatia.cbr.core.theme

import android.graphics.Typeface

/** The look that the app may give the SDK: colors, metrics and text styles by element name. */
class CBRTheme(
    val colors: Map<String, Colors> = emptyMap(),
    val metrics: Map<String, ThemeStyle> = emptyMap(),
    val typography: Map<String, TypographyStyle> = emptyMap(),
) {
    /** A color for the light and the dark theme, as ARGB. */
    data class Colors(val light: Long?, val dark: Long?)

    /**
     * Text size is a plain Int, and the typeface may be null.
     */
    data class TypographyStyle(val typeface: Typeface?, val textSize: Int)
}

/**
 * A metric takes one of three shapes: a number, a size name or an alignment name.
 */
sealed class ThemeStyle {
    data class Metric(val value: Float) : ThemeStyle()
    data class SizeStyle(val size: String) : ThemeStyle()
    data class AlignmentStyle(val alignment: String) : ThemeStyle()
}

/**
 * Gives the three sizes lower-case string values.
 */
object CBRThemeMetric {
    enum class Size(val value: String) { SMALL("small"), MEDIUM("medium"), LARGE("large") }
}

/**
 * Each value is an element name that can serve as a key of CBRTheme.colors.
 */
enum class CBRColorElement(val value: String) {
    PRIMARY_BUTTON_CONTENT("primaryButtonContent"),
    PRIMARY_BUTTON_CONTENT_DISABLED("primaryButtonContentDisabled"),
    PRIMARY_BUTTON_CONTENT_HIGHLIGHTED("primaryButtonContentHighlighted"),
    PRIMARY_BUTTON_BACKGROUND("primaryButtonBackground"),
    PRIMARY_BUTTON_BACKGROUND_DISABLED("primaryButtonBackgroundDisabled"),
    PRIMARY_BUTTON_BACKGROUND_HIGHLIGHTED("primaryButtonBackgroundHighlighted"),
    BACKGROUND_COMMON("backgroundCommon"),
    CONTENT_NEUTRAL("contentNeutral"),
    CONTENT_WEAK("contentWeak"),
    FIELD_TINT("fieldTint"),
    FIELD_BACKGROUND_INVALID("fieldBackgroundInvalid"),
    BACKGROUND_CRITICAL("backgroundCritical"),
    LIST_SEPARATOR("listSeparator"),
}

/**
 * Each value is an element name that can serve as a key of CBRTheme.metrics.
 */
enum class CBRMetricElement(val value: String) {
    BUTTON_HEIGHT("buttonHeight"),
    BUTTON_CORNER_RADIUS("buttonCornerRadius"),
    BUTTON_BORDER_WIDTH("buttonBorderWidth"),
    ACTIVITY_INDICATOR_STYLE("activityIndicatorStyle"),
    FIELD_CORNER_RADIUS("fieldCornerRadius"),
    SCREEN_HEADER_ALIGNMENT("screenHeaderAlignment"),
}

/**
 * The value is an element name that can serve as a key of CBRTheme.typography.
 */
enum class CBRTypographyElement(val value: String) { SUBTITLE1("subtitle1") }
