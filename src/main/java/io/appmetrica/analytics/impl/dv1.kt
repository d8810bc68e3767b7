package io.appmetrica.analytics.impl

/**
 * Fixes gM1's type argument to Int and declares nothing else.
 */
interface dv1 : gM1<Int>
