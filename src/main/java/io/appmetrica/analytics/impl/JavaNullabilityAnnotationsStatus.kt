/*
 * Report levels for Java nullability annotations before and after sinceVersion; the after level
 * defaults to the before one, and DEFAULT is strict for both.
 */
package io.appmetrica.analytics.impl

import kotlin.KotlinVersion

data class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: NullabilityReportLevel,
    val sinceVersion: KotlinVersion? = KotlinVersion(1, 0),
    val reportLevelAfter: NullabilityReportLevel = reportLevelBefore
) {


    companion object {
        @JvmField
        val DEFAULT = JavaNullabilityAnnotationsStatus(NullabilityReportLevel.STRICT, reportLevelAfter = NullabilityReportLevel.STRICT)
    }
}
