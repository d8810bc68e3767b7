/*
 * A view-model state with no members of its own, built by passing a null parent to
 * BaseViewModelState.
 */
package io.appmetrica.analytics.impl

class EmptyViewModelState :
    BaseViewModelState(null as BaseViewModelState?)
