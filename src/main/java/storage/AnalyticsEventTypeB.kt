package storage

/** Marks the stored preferences that ClearDataService clears. */
object AnalyticsEventTypeB
