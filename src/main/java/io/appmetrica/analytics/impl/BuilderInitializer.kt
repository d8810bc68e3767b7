/*
 * Appends the character 'T' to whatever tag builder scope it is invoked with.
 */
package io.appmetrica.analytics.impl

object BuilderInitializer : Function1<TagContainer.TagBuilderScope, Unit> {
    override fun invoke(tb: TagContainer.TagBuilderScope) {
        tb.appendChar('T')
    }
}
