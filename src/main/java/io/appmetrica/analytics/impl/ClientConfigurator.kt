/*
 * Configures a tag builder scope in a fixed order. Default tags are prepended first, then the
 * scope setup runs, and time formats are appended last.
 */
package io.appmetrica.analytics.impl

object ClientConfigurator : (TagContainer.TagBuilderScope) -> Unit {

    override fun invoke(contributor: TagContainer.TagBuilderScope) {
        contributor.prepend(DefaultTags.create())
        TagScopeSetup.configure(contributor, arrayOf(TypeMarkerInitializer), BuilderInitializer)
        contributor.append(TimeFormats.create())
    }
}
