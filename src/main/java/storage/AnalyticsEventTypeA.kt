package storage

/** Marks the session data that ClearDataService clears. */
object AnalyticsEventTypeA
