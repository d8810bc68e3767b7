/*
 * ResultHolderBase fixed to a nullable ResumableBase value, with no members of its own.
 */
package io.appmetrica.analytics.impl

class ResultHolder3 : ResultHolderBase<ResumableBase?>() {
}
