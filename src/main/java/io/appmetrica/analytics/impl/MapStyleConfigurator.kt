/*
 * Configures a tag by applying its defaults, then the shared scope instance.
 */
package io.appmetrica.analytics.impl

object MapStyleConfigurator : (TagContainer.Tag) -> Unit {

    override fun invoke(tag: TagContainer.Tag) {
        TagContainer.Tag.Defaults.applyTo(tag)
        applyScope(tag, ScopeInitializer.instance)
    }
}
