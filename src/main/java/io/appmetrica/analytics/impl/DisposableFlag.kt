/*
 * A one-shot Disposable whose volatile flag becomes true once dispose is called.
 */
package io.appmetrica.analytics.impl

internal class DisposableFlag : Disposable {
    @Volatile
    @JvmField
    var disposed = false

    override fun dispose() {
        disposed = true
    }
}
