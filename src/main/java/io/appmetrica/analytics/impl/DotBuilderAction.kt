/*
 * Defines a builder action that appends a dot, then calls deleteRange(1, 9).
 */
package io.appmetrica.analytics.impl

private val DotBuilderAction: TagContainer.Builder.() -> Unit = {
    appendChar('.')
    deleteRange(1, 9)
}
