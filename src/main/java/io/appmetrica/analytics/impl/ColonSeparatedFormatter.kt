/*
 * Writes the first field, a colon and the second field, then any optional part through
 * OptionalPartFormatter.
 */
package io.appmetrica.analytics.impl

object ColonSeparatedFormatter : Function1<TagContainer.TimeBuilder, Unit> {
    override fun invoke(pipeline: TagContainer.TimeBuilder) {
        pipeline.appendFirstField()
        pipeline.appendChar(':')
        pipeline.appendSecondField()
        pipeline.appendOptional(OptionalPartFormatter)
    }
}
