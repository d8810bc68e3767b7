package io.appmetrica.analytics.impl

/**
 * Fixes ObservableValue's type argument to Int and declares nothing else.
 */
interface dv1 : ObservableValue<Int>
