/*
 * Declares EventSink2 as an EventSink with no members of its own.
 */
package io.appmetrica.analytics.impl

interface EventSink2 : EventSink
