/*
 * Keeps the module service entry points, in registration order, and answers service-side queries
 * by walking them. Entry points are registered first. initServices then initialises each one with
 * SDK identifiers, startup times and that module's client extras, and records its event handler
 * factory in ServiceLocator. An entry point that throws during init, or while its database is
 * fetched, is self-reported under "service_module_errors" and removed. Every later aggregate query
 * then ignores it. onEvent passes startup-state updates to each module's remote-config listener.
 */
package io.appmetrica.analytics.impl

import android.location.Location
import android.os.Bundle

import io.appmetrica.analytics.coreapi.internal.backport.Consumer
import io.appmetrica.analytics.coreapi.internal.control.Toggle
import io.appmetrica.analytics.coreapi.internal.identifiers.SdkIdentifiers
import io.appmetrica.analytics.coreapi.internal.permission.PermissionStrategy
import io.appmetrica.analytics.modulesapi.internal.common.AskForPermissionStrategyModuleProvider
import io.appmetrica.analytics.modulesapi.internal.service.ModuleLocationSourcesServiceController
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceEntryPoint
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServicesDatabase
import io.appmetrica.analytics.modulesapi.internal.service.ServiceContext

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

internal class ModuleServiceRegistry : ServiceModulesProvider, EventListener2, AskForPermissionStrategyModuleProvider {

    // Identifier of the module whose entry point supplies the permission strategy.
    @JvmField
    val askForPermissionModuleId = "rp"

    /**
     * Failures are collected during a loop and removed afterwards in one removeAll. Registration
     * order is what the first-match lookups below rely on.
     */
    @JvmField
    val entryPoints = CopyOnWriteArrayList<ModuleServiceEntryPoint<*>>()

    /**
     * Volatile, so a provider installed by registerEntryPoint is visible to
     * getAskForPermissionStrategy on other threads. It stays the default until an entry point with
     * the "rp" identifier that implements the provider interface is registered. A later one of
     * those replaces an earlier one.
     */
    @JvmField
    @Volatile
    var askForPermissionProvider: AskForPermissionStrategyModuleProvider =
        DefaultAskForPermissionStrategyProvider()

    /**
     * Bundles are keyed by module identifier. Entry points with no client config provider, or a
     * null bundle, are left out. If two entry points share an identifier, the later one overwrites
     * the earlier.
     */
    fun getClientConfigBundle() = Bundle().apply {
        entryPoints.forEach { entryPoint ->
            entryPoint.clientConfigProvider?.configBundleForClient?.let {
                putBundle(entryPoint.identifier, it)
            }
        }
    }

    /**
     * No duplicate check is made, so registering the same entry point twice makes it take part
     * twice in every query.
     */
    fun registerEntryPoint(entryPoint: ModuleServiceEntryPoint<Any>) {
        entryPoints.add(entryPoint)
        if (askForPermissionModuleId == entryPoint.identifier
            && entryPoint is AskForPermissionStrategyModuleProvider
        ) {
            askForPermissionProvider = entryPoint
        }
    }

    fun initServices(context: ServiceContext, event: StartupState) {
        val skip = HashSet<ModuleServiceEntryPoint<*>>()
        entryPoints.forEach { entryPoint ->
            try {

                // clientExtras is looked up by the module identifier, so a module with no extras
                // receives null there.
                entryPoint.initServiceSide(
                    context, ModuleRemoteConfigData(SdkIdentifiers(event.uuid, event.deviceId, event.deviceIdHash),
                        StartupTimes(event.expirationTime, event.lastStartupTime),
                        event.clientExtras[entryPoint.identifier],
                    )
                )

                entryPoint.moduleEventServiceHandlerFactory?.let { factory ->
                    val holder = ServiceLocator.instance.moduleEventHandlerFactories
                    val identifier = entryPoint.identifier
                    // The put is synchronized on the holder. A factory registered under an
                    // existing identifier replaces the old one.
                    synchronized(holder) {
                        holder.factories.put(identifier, factory)
                    }
                }

            } catch (error: Throwable) {
                // The reported value maps the module identifier to a single "init" entry holding
                // the stack trace.
                SelfReporting.reporter.report(
                    SelfReportEvent(
                        "service_module_errors",
                        Collections.singletonMap(
                            entryPoint.identifier,
                            Collections.singletonMap(
                                "init",
                                ThrowableUtils.stackTraceToString(error)
                            )
                        )
                    )
                )
                skip.add(entryPoint)
            }
        }

        // Removal happens only after every entry point has been tried. One failure therefore does
        // not stop the others from initialising.
        entryPoints.removeAll(skip)
    }

    /**
     * The identifiers and startup times are built once and shared by every module. Only the client
     * extras differ, picked by identifier. Unlike initServices, this loop has no try/catch, so an
     * exception from one listener leaves onEvent before later modules are notified.
     */
    override fun onEvent(event: StartupState) {
        val identifiers = SdkIdentifiers(event.uuid, event.deviceId, event.deviceIdHash)
        val startupState = StartupTimes(event.expirationTime, event.lastStartupTime)
        entryPoints.forEach { entryPoint ->
            entryPoint.remoteConfigExtensionConfiguration?.remoteConfigUpdateListener?.onRemoteConfigUpdated(
                ModuleRemoteConfigData(identifiers, startupState, event.clientExtras[entryPoint.identifier])
            )
        }
    }

    // Entry points whose database cannot be obtained are reported and dropped.
    override fun getModuleServicesDatabases(): List<ModuleServicesDatabase> {
        val failed = HashSet<ModuleServiceEntryPoint<*>>()
        val databases = ArrayList<ModuleServicesDatabase>()
        entryPoints.forEach { entryPoint ->
            try {
                // A null database is skipped without counting as a failure. Only a thrown error
                // removes the entry point.
                entryPoint.moduleServicesDatabase?.let { databases.add(it) }
            } catch (error: Throwable) {
                failed.add(entryPoint)
                SelfReporting.reporter.report(
                    SelfReportEvent(
                        "service_module_errors",
                        Collections.singletonMap(
                            entryPoint.identifier,
                            Collections.singletonMap(
                                "db",
                                ThrowableUtils.stackTraceToString(error)
                            )
                        )
                    )
                )
            }
        }
        entryPoints.removeAll(failed)
        // The returned list follows registration order and holds only the databases that were
        // obtained.
        return databases
    }

    /**
     * Entries without a remote config extension are skipped. With duplicate identifiers, toMap
     * keeps the last one.
     */
    override fun getRemoteConfigExtensionConfigs(): Map<String, RemoteConfigExtensionHolder> = entryPoints
        .mapNotNull { entryPoint ->
            entryPoint.remoteConfigExtensionConfiguration?.let { entryPoint.identifier to RemoteConfigExtensionHolder(it) }
        }.toMap()

    /**
     * The block maps of all modules are merged into one. When two modules use the same key, the
     * later entry point's value wins.
     */
    override fun getRemoteConfigBlockMap(): Map<String, Int> = entryPoints
        .flatMap { entryPoint ->
            entryPoint.remoteConfigExtensionConfiguration?.blocks?.map { it.toPair() }.orEmpty()
        }
        .toMap()

    /**
     * One consumer per entry point that offers one, in registration order.
     */
    override fun getLocationConsumers(): List<Consumer<Location>> = entryPoints.mapNotNull { entryPoint ->
        entryPoint.locationServiceExtension?.locationConsumer
    }

    /**
     * Returns the controller of the first entry point, in registration order, that has one, or
     * null if none does.
     */
    override fun getLocationSourcesController(): ModuleLocationSourcesServiceController? {
        entryPoints.forEach { entryPoint ->
            entryPoint.locationServiceExtension?.locationSourcesController?.let { return it }
        }
        return null
    }

    /**
     * Follows the same first-match rule as getLocationSourcesController, applied to the app-state
     * toggle.
     */
    override fun getLocationControllerAppStateToggle(): Toggle? {
        entryPoints.forEach { entryPoint ->
            entryPoint.locationServiceExtension?.locationControllerAppStateToggle?.let { return it }
        }
        return null
    }

    /**
     * Reads whichever provider the volatile field holds at call time.
     */
    override fun getAskForPermissionStrategy(): PermissionStrategy = askForPermissionProvider.askForPermissionStrategy

    /**
     * Features from all modules are concatenated in registration order, and duplicates are kept.
     */
    override fun getRemoteConfigFeatures(): List<String> = entryPoints.flatMap { entryPoint ->
        entryPoint.remoteConfigExtensionConfiguration?.features.orEmpty()
    }
}
