/*
 * A single Function0 whose behaviour is chosen by kind. Kind 0 builds the descriptor for
 * kotlin.Unit, kind 1 claims a file path exclusively, kind 2 disposes a handle, and any other
 * value creates a Canvas over a lazily obtained Bitmap.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class ProviderFunction(
    val kind: Int,
    val payload: Any?,
) : Function0<Any?> {

    /**
     * Always produces kind 2, so invoking the result disposes the owner's handle.
     */
    constructor(owner: HandleOwner, error: Throwable?) : this(2, owner)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return DescriptorFactory.buildDescriptor(
                "kotlin.Unit",
                DescriptorKind.ObjectKind,
                arrayOf(),
                BuilderLambda(2, payload as SingletonSerializer)
            )
            1 -> {
                // Registration happens under the shared lock. A second store on the same absolute
                // path therefore fails with IllegalStateException from check for as long as the
                // path remains in openPaths.
                val file: File = (payload as SingleFileStore).fileProvider.invoke()
                val absolutePath = file.absolutePath
                // Only one store may be open per file path at a time.
                synchronized(SingleFileStore.openPathsLock) {
                    val openPaths = SingleFileStore.openPaths
                    check(!openPaths.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    openPaths.add(absolutePath)
                }
                return file
            }
            2 -> {
                ((payload as HandleOwner).handle as DisposableResource).dispose()
                return Unit
            }
            else -> return Canvas(((payload as io.sentry.android.replay.u).h as Lazy2<*>).value as Bitmap)
        }
    }
}
