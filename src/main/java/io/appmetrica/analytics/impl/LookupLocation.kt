/*
 * Declares no members; ThrowingScope's lookups take it as a parameter type.
 */
package io.appmetrica.analytics.impl

interface LookupLocation
