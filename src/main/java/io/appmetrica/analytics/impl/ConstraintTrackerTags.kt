/*
 * Holds one logging tag, built once through AbstractLogger.createTag, for shared use.
 */
package io.appmetrica.analytics.impl

object ConstraintTrackerTags {
    val TAG = AbstractLogger.createTag("BrdcstRcvrCnstrntTrckr")
}
