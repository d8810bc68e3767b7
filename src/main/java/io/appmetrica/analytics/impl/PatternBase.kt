/*
 * Open class that adds nothing to its parent, so subclasses can extend it.
 */
package io.appmetrica.analytics.impl

open class PatternBase: c()
