package storage

/** Marks one kind (B) of stored analytics events, which ClearDataService clears for a new sign-in. */
object AnalyticsEventTypeB
