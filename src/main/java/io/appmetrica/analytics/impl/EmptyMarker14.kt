package io.appmetrica.analytics.impl

/**
 * Маркерный интерфейс.
 */
interface EmptyMarker14
