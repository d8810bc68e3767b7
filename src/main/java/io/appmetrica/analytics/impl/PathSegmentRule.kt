/*
 * A singleton builder step that appends, in order, a leading part, a colon, a trailing part, then
 * alternatives from AlternativeSegmentRule and PrimarySegmentRule.
 */
package io.appmetrica.analytics.impl

import kotlin.jvm.internal.Lambda

class PathSegmentRule : Lambda<Unit>(1),
    Function1<TagContainer.Builder, Unit> {
    override fun invoke(tags: TagContainer.Builder) {
        tags.appendLeading()
        tags.appendChar(':')
        tags.appendTrailing()
        tags.appendAlternatives(arrayOf(AlternativeSegmentRule.INSTANCE), PrimarySegmentRule.INSTANCE)
    }

    public companion object {
        public val INSTANCE : PathSegmentRule = PathSegmentRule()
    }
}
