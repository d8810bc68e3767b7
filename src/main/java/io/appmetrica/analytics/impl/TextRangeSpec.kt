/*
 * A status change event carrying a label plus source and target rent statuses.
 */
package io.appmetrica.analytics.impl

class TextRangeSpec(label: String, sourceState: RentEntity.RentStatus, targetState: RentEntity.RentStatus) :
    StatusChangeEvent(label, sourceState, targetState)
