/*
 * Describes an analytics event: optional source, type, session and keyed attributes.
 */
package io.appmetrica.analytics.impl

interface AnalyticsEvent {
  val source: LabelSource?
  val type: EventType
  val session: AnalyticsSession
  val attributes: Map<AttributeKey, Attribute<*>>
}
