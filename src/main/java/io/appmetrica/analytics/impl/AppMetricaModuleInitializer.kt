package io.appmetrica.analytics.impl

class AppMetricaModuleInitializer : Initializable {
    override fun initialize() {
        // Installs this module's provider into the shared registry
        val lambdaGroup = LambdaGroup(17)
        val boundLambdaGroup = BoundLambdaGroup(3, lambdaGroup, this)
        // Plain assignment, so each call replaces any provider already in ModuleRegistry.
        ModuleRegistry.provider = LazyProvider(20, boundLambdaGroup)
    }
}
