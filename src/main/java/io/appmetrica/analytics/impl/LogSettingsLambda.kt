/*
 * Builder callback that hands key "Z" and NestedEntryLambda to attachNamedJson.
 */
package io.appmetrica.analytics.impl

object LogSettingsLambda : Function1<TagContainer.Builder, Unit> {
	override fun invoke(p1: TagContainer.Builder) {
		attachNamedJson(p1, "Z", NestedEntryLambda)
	}
}
