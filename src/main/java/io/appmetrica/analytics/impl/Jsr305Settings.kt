/*
 * Holds JSR-305 report levels: a global level, an optional migration level and per-annotation
 * overrides.
 */
package io.appmetrica.analytics.impl

data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel? = null,
    val userDefinedLevelForSpecificAnnotation: Map<ClassId2, ReportLevel> =
        emptyMap()
) {
    val description: List<String> by lazy {
        listOfNotNull(globalLevel.toString(), migrationLevel?.toString())
    }

    /**
     * A null migration level keeps this false, since null never equals IGNORE.
     */
    val allIgnored: Boolean =
        globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE &&
            userDefinedLevelForSpecificAnnotation.isEmpty()
}
