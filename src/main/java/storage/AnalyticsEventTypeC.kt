package storage

/** Marks one kind (C) of stored analytics events, which ClearDataService clears for a new sign-in. */
object AnalyticsEventTypeC
