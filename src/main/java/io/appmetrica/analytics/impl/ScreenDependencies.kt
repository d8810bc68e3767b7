/*
 * Bundles the services a screen needs into one holder so they can be passed together as a unit.
 * The last two fields are not constructor parameters: every instance gets the same default cache
 * factory and scope provider.
 */
package io.appmetrica.analytics.impl

class ScreenDependencies(
    val module: MemoizationStorage,
    val storage: Storage,
    val network: NetworkClient,
    val scheduler: Scheduler,
    val eventSource: EventSource.Default,
    val clock: Clock,
    val logger: AppLogger,
    val resources: ScaleCalculator,
    val navigator: Navigator,
    val config: AppConfig,
    val analytics: Analytics,
    val typeFactory: CollectionFilter.IdentityFilter,
    val settings: ScaleCalculator,
    val errors: ErrorReporter,
    val dispatcher: Dispatcher,
    val provider: Provider,
    val session: Session,
    val lifecycle: LifecycleTracker,
    val permissions: Permissions,
    val state: StateStore,
    val listeners: Listeners,
    val preferences: Preferences,
) {
    val cacheFactory: CacheFactory.Default = CacheFactory.Default
    val scope: ScopeProvider = ScopeProvider.DEFAULT
}
