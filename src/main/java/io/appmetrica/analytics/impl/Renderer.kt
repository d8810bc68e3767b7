package io.appmetrica.analytics.impl

/**
 * Renders a value into a String.
 */
interface Renderer<T : Any> {

    /**
     * Rendering may return null.
     */
    public fun render(nodes: T, renderContext: ImageRequestOptions): String?
}
