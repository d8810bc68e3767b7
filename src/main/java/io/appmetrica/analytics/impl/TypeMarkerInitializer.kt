/*
 * Appends the character 't' to a tag builder scope when invoked.
 */
package io.appmetrica.analytics.impl

object TypeMarkerInitializer : (TagContainer.TagBuilderScope) -> Unit {
    override fun invoke(it: TagContainer.TagBuilderScope) {
        appendChar(it, 't')
    }
}
