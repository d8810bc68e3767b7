/*
 * Marker interface: a SuspendableStore of SelectedFixOffer with no members of its own.
 */
package io.appmetrica.analytics.impl

interface ReportListener : SuspendableStore<SelectedFixOffer>
