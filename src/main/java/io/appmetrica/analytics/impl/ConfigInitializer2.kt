package io.appmetrica.analytics.impl

class ConfigInitializer2(
    val config: ExecutorService2
) : Initializable {

    override fun initialize() {
        // Locking on the ConnectionSettings class serializes this write with other holders of that
        // lock.
        synchronized(ConnectionSettings::class.java) {
            ConnectionSettings.executor = config
        }
    }
}
