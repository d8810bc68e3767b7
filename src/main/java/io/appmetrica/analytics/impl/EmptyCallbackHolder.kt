/*
 * A state type whose base is always built with null.
 */
package io.appmetrica.analytics.impl

class EmptyCallbackHolder() : BaseViewModelState(null)
