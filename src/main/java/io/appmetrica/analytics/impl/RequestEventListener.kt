/*
 * Listener whose four callbacks do nothing by default, so implementers override only what they
 * need; NONE is a shared instance that ignores every event.
 */
package io.appmetrica.analytics.impl

interface RequestEventListener : ImageRequest2.Listener {

    override fun onStart(request: ImageRequest2) {}

    override fun onError(request: ImageRequest2, result: ErrorResult) {}

    override fun onSuccess(request: ImageRequest2, result: SuccessResult) {}

    override fun onCancel(request: ImageRequest2) {}

    companion object {
        @JvmField val NONE: RequestEventListener = object : RequestEventListener {}
    }
}
