package io.appmetrica.analytics.impl

/**
 * Base of the commands and events that the map screen carries out.
 */
abstract class MapScreenCommand
