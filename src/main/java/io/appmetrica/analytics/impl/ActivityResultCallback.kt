package io.appmetrica.analytics.impl

/**
 * A callback for receiving the result of an activity.
 *
 * @param <O> The type of the activity result.
 */
fun interface ActivityResultCallback<O> {
    /**
     * Called when the activity result is dispatched.
     *
     * @param result Value returned by the launched activity.
     */
    fun onActivityResult(result: O)
}
