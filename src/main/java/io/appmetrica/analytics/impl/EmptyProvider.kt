/*
 * Lambda with no arguments that returns Lambda0.DEFAULT on each call.
 */
package io.appmetrica.analytics.impl

internal val EmptyProvider = {
    Lambda0.DEFAULT
}
