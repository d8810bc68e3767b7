/*
 * Holds ScreenUiMetaState, giving BaseViewModelState null as its starting value.
 */
package io.appmetrica.analytics.impl

class NullInitializedHolder : BaseViewModelState<ScreenUiMetaState>(null)
