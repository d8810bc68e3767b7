/*
 * Holds JSR-305 settings and a per-annotation report-level lookup; DEFAULT builds one from
 * JSR305_DEFAULT_SETTINGS and the running Kotlin version.
 */
package io.appmetrica.analytics.impl

import kotlin.KotlinVersion

internal class JavaTypeEnhancementState(
    val jsr305: Jsr305Settings,
    val getReportLevelForAnnotation: (FqName) -> ReportLevel
) {
    companion object {
        @JvmField
        val DEFAULT = run {
            val sinceVersion = JSR305_DEFAULT_SETTINGS.sinceVersion
            // The active level applies only when sinceVersion is set and not newer than the
            // running Kotlin version; if it is WARN, the second setting becomes null.
            val globalLevel = if (sinceVersion != null && sinceVersion <= KotlinVersion.CURRENT) {
                JSR305_DEFAULT_SETTINGS.activeLevel
            } else {
                JSR305_DEFAULT_SETTINGS.defaultLevel
            }
            JavaTypeEnhancementState(
                Jsr305Settings(globalLevel, if (globalLevel == ReportLevel.WARN) null else globalLevel),
                ::getDefaultReportLevelForAnnotation
            )
        }
    }
    /**
     * Computed once at construction; true if all JSR-305 annotations are ignored or the JSpecify
     * package maps to IGNORE.
     */
    val isIgnored: Boolean = jsr305.allIgnored ||
            getReportLevelForAnnotation(JSPECIFY_ANNOTATIONS_PACKAGE) == ReportLevel.IGNORE

    override fun toString(): String =
        "JavaTypeEnhancementState(jsr305=" + jsr305 + ", getReportLevelForAnnotation=" + getReportLevelForAnnotation + ")"
}
