package storage

/** Marks one kind (A) of stored analytics events, which ClearDataService clears for a new sign-in. */
object AnalyticsEventTypeA
