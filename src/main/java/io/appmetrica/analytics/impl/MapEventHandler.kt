/*
 * Declares an empty marker interface; implementing it adds no behavior.
 */
package io.appmetrica.analytics.impl

interface MapEventHandler
