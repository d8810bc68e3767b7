/*
 * Declares an empty interface with no members, for types to implement.
 */
package io.appmetrica.analytics.impl

interface yE0
