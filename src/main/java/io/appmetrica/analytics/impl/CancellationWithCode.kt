/*
 * A CancellationException subtype that carries an integer code along with the cancellation.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.CancellationException

class CancellationWithCode(
    val code: Int
) : CancellationException()
