/*
 * Function object that calls log on each given tag with a fixed one-letter string.
 */
package io.appmetrica.analytics.impl

internal object ZLogAction : Function1<TagContainer.Tag, Unit> {
    override fun invoke(tag: TagContainer.Tag) {
        tag.log("z")
    }
}
