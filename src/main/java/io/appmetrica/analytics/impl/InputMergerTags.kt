/*
 * Holds one shared log tag, built by AbstractLogger.createTag from "InputMerger".
 */
package io.appmetrica.analytics.impl

internal object InputMergerTags {
    val INPUT_MERGER_TAG: String = io.appmetrica.analytics.impl.AbstractLogger.createTag("InputMerger")
}
