/*
 * A state class with no members of its own, built by passing null to BaseViewModelState.
 */
package io.appmetrica.analytics.impl

internal class EmptyStateHolder2 : BaseViewModelState(null)
