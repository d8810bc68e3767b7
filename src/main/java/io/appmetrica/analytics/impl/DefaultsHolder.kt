package io.appmetrica.analytics.impl

public object DefaultsHolder : DefaultsSource {
    public const val NONE: Int = 0

    /**
     * Runs once, on first access to DefaultsHolder.
     */
    init {
        // Created only for the side effects of its constructor.
        DefaultsEntry<Any?>()
    }
}
