/*
 * Holds JSON serializer settings as read-only flags and strings, and prints them in toString.
 */
package io.appmetrica.analytics.impl

internal class JsonConfiguration(
    public val ignoreUnknownKeys: Boolean,
    public val allowStructuredMapKeys: Boolean,
    public val prettyPrint: Boolean,
    public val explicitNulls: Boolean,
    public val prettyPrintIndent: String,
    public val coerceInputValues: Boolean,
    internal val classDiscriminator: String,
    public val allowSpecialFloatingPointValues: Boolean
) {
    /**
     * encodeDefaults, isLenient and useArrayPolymorphism have no fields here, so the text always
     * prints them as false.
     */
    public override fun toString(): String =
        "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=${ignoreUnknownKeys}, isLenient=false, " +
            "allowStructuredMapKeys=${allowStructuredMapKeys}, prettyPrint=${prettyPrint}, explicitNulls=${explicitNulls}, " +
            "prettyPrintIndent='${prettyPrintIndent}', coerceInputValues=${coerceInputValues}, useArrayPolymorphism=false, " +
            "classDiscriminator='${classDiscriminator}', allowSpecialFloatingPointValues=${allowSpecialFloatingPointValues})"
}
