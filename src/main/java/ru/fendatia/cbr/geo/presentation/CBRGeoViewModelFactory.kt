/*
 * Builds the geolocation screen's view model, taking shared data sources and APIs from the service
 * locator and creating new geolocation, countries and domain use cases on each create call. The
 * saved-state handle comes from the AbstractSavedStateViewModelFactory base, and the document
 * given to the constructor is passed through unchanged.
 */
package ru.fendatia.cbr.geo.presentation

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import ru.fendatia.cbr.core.CBRCoreModule
import ru.fendatia.cbr.core.CBRModule
import ru.fendatia.cbr.core.ServiceLocator
import ru.fendatia.cbr.core.common.ModuleRegistry
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.domain.CBRDomainUseCase
import ru.fendatia.cbr.geo.domain.CountriesUseCase
import ru.fendatia.cbr.geo.domain.GeoLocationUseCase

class CBRGeoViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    defaultArgs: Bundle?,
    private val document: Document
) : AbstractSavedStateViewModelFactory(
    owner, defaultArgs
) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The key and modelClass arguments are not consulted, and the result is cast to T
        // unchecked. skipGeolocation is true only when ModuleRegistry has a plugged CBRCoreModule
        // whose isSkipGeolocationForm is true. If that module is absent or has another type, it is
        // false.
        @Suppress("UNCHECKED_CAST")
        return CBRGeoViewModel(
                handle,
                serviceLocator.commonDataSource,
                serviceLocator.dynamicData,
                GeoLocationUseCase(
                    serviceLocator.applicantApi,
                    serviceLocator.commonDataSource,
                    serviceLocator.dynamicData,
                    serviceLocator.locationProvider
                ),
                CountriesUseCase(
                    serviceLocator.applicantApi,
                    serviceLocator.settingsApi,
                    serviceLocator.commonDataSource
                ),
                skipGeolocation = (ModuleRegistry.instance.getPluggedModule(
                    CBRCoreModule::class.java.name
                ) as? CBRCoreModule)?.isSkipGeolocationForm == true,
                CBRDomainUseCase(
                    serviceLocator.commonDataSource,
                    serviceLocator.dynamicData
                ),
                document = document
            ) as T
    }
}
