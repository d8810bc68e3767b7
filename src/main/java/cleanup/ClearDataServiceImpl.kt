package cleanup

/** Clears each kind of stored analytics events (storage.AnalyticsEventTypeA/B/C) by the action bound to it. */
class ClearDataServiceImpl(private val actions: Map<Class<*>, Runnable>) : ClearDataService {
    override fun clearData(type: Class<*>): Runnable = actions[type] ?: Runnable {}
}
