/*
 * State-change handler that passes each change to CharAppender with the character 'T'.
 */
package io.appmetrica.analytics.impl

object TypeLogger : (TagContainer.StateChange) -> Unit {
    override fun invoke(p1: TagContainer.StateChange) {
        CharAppender.appendChar(p1, 'T')
    }
}
