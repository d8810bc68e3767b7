package io.appmetrica.analytics.impl

/**
 * The rent screen's offer-feedback event: the host opens the feedback screen and hands the text
 * the user wrote (null when none) to [a].
 */
fun interface Lo {
    fun a(feedback: String?)
}
