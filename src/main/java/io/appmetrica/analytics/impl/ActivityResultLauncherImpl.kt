/*
 * Launches activity-result requests through a shared registry under one key: launch looks up the
 * key's request code and dispatches it, and unregister passes the key back to the registry.
 */
package io.appmetrica.analytics.impl

public class ActivityResultLauncherImpl(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val callerContract: ActivityResultContract<Any, Any?>,
): ActivityResultLauncher<Any?>() {
    override fun launch(
        input: Any?,
    ) {
        val requestCode = registry.keyToRequestCode[key]
            ?: throw IllegalStateException(
                "Attempting to launch an unregistered ActivityResultLauncher with contract " +
                        callerContract + " and input " + input + ". You must ensure the " +
                        "ActivityResultLauncher is registered before calling launch()."
            )
        // The key is marked before dispatch and removed again if dispatch throws, so a failed
        // launch leaves no launched key behind.
        registry.launchedKeys.add(key)
        try {
            registry.dispatchLaunch(requestCode, callerContract, input)
        } catch (e: Exception) {
            registry.launchedKeys.remove(key)
            throw e
        }
    }

    override fun unregister() {
        registry.unregister(key)
    }
}
