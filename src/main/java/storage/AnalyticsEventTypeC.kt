package storage

/** Marks the cached data that ClearDataService clears. */
object AnalyticsEventTypeC
