/*
 * Names, as an interface, a function that takes no arguments and returns T.
 */
package io.appmetrica.analytics.impl

interface ValueProvider<T> : () -> T
