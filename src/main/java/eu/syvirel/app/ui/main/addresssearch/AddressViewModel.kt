/*
 * Turns navigation arguments into a fixed argument object, then loads address suggestions, reruns
 * them for each typed query and deletes recent addresses. Screen state goes out through LiveData,
 * and the outcome of each delete goes out once through a buffered channel exposed as a flow. The
 * addresses field is a cache shared by all three paths: the initial load fills it, a delete trims
 * it and a blank query shows it again. Query results are not stored in it.
 */
package eu.syvirel.app.ui.main.addresssearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.DeleteFixRecentAddressUseCase
import io.appmetrica.analytics.impl.AddressSuggestions
import io.appmetrica.analytics.impl.AddressAutocompleteUseCase
import io.appmetrica.analytics.impl.Ut
import io.appmetrica.analytics.impl.FixException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AddressViewModel(
    stateHandle: SavedStateHandle,
    private val addressAutocompleteUseCase: AddressAutocompleteUseCase,
    private val deleteFixRecentAddressUseCase: DeleteFixRecentAddressUseCase,
) : ViewModel() {
    /**
     * Updates use postValue, so they are safe to make from the IO dispatcher that the initial load
     * runs on.
     */
    private val mutableState = MutableLiveData<ViewState>()
    internal val state: LiveData<ViewState> = mutableState
    /**
     * With a BUFFERED channel, send returns without waiting for a collector until the buffer
     * fills. With receiveAsFlow, each result goes to only one collector.
     */
    private val effectChannel = Channel<DeleteResult>(Channel.BUFFERED)
    internal val effects = effectChannel.receiveAsFlow()
    /**
     * Arguments are read eagerly during construction. A missing or null car_id or firstly_open
     * throws IllegalArgumentException, so the view model cannot be built without them, while an
     * absent text becomes null.
     */
    private val addressArgs: Ut = run {
        if (!stateHandle.contains("car_id")) {
            throw IllegalArgumentException("Required argument \"car_id\" is missing and does not have an android:defaultValue")
        }
        val carId = stateHandle.get<String>("car_id")
            ?: throw IllegalArgumentException("Argument \"car_id\" is marked as non-null but was passed a null value")
        if (!stateHandle.contains("firstly_open")) {
            throw IllegalArgumentException("Required argument \"firstly_open\" is missing and does not have an android:defaultValue")
        }
        val firstlyOpen = stateHandle.get<Boolean>("firstly_open")
            ?: throw IllegalArgumentException("Argument \"firstly_open\" of type boolean does not support null values")
        val text = if (stateHandle.contains("text")) stateHandle.get<String>("text") else null
        Ut(carId, firstlyOpen, text)
    }
    /**
     * Starts empty, so a blank query before any load posts Empty.
     */
    private var addresses: List<AddressSuggestions.a> = emptyList()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // When addressArgs.c is not null, nothing is posted here and state stays unset until a
            // query or delete arrives.
            if (addressArgs.c == null) {
                loadAddresses()
            }
        }
    }

    private suspend fun loadAddresses() {
        // postValue can merge this with the result if both are posted before the main thread runs,
        // so observers may never see Loading.
        mutableState.postValue(ViewState.Loading)

        mutableState.postValue(
            try {
                // A null query asks the use case for suggestions without search text.
                val result = addressAutocompleteUseCase.c(
                    AddressAutocompleteUseCase.a(addressArgs.a, null)
                )
                addresses = result.f()

                // An empty result becomes Empty rather than Success with an empty list.
                if (addresses.isEmpty()) {
                    ViewState.Empty
                } else {
                    ViewState.Success(addresses = addresses)
                }
            } catch (e: FixException.a) {
                ViewState.Error(
                    title = e.j(),
                    description = e.h(),
                )
            } catch (e: Exception) {
                ViewState.UnknownError
            }
        )
    }

    /**
     * Each call launches its own coroutine without cancelling earlier ones.
     */
    fun onQueryChanged(query: String) {
        viewModelScope.launch {
            // A blank query such as "  " makes no request and shows the cached list again.
            if (query.isBlank()) {
                mutableState.postValue(
                    if (addresses.isEmpty()) {
                        ViewState.Empty
                    } else {
                        ViewState.Success(
                            addresses = addresses
                        )
                    }
                )

                return@launch
            }

            mutableState.postValue(
                try {
                    // This local shadows the field, so filtered results never replace the cache.
                    val addresses = addressAutocompleteUseCase.c(
                        AddressAutocompleteUseCase.a(
                            addressArgs.a,
                            query,
                        )
                    )
                    ViewState.Success(
                        addresses = addresses.f(),
                    )
                } catch (e: FixException.a) {
                    ViewState.Error(
                        title = e.j(),
                        description = e.h(),
                    )
                } catch (e: FixException.b) {
                    Timber.d(e, "Car already taken")

                    ViewState.CarTaken
                } catch (e: Exception) {
                    Timber.d(e, "Unknown error while taking address autocompletes")

                    ViewState.UnknownError
                }
            )
        }
    }

    /** The recent address [addressId] goes, as its delete dialog confirmed. */
    fun deleteRecentAddress(addressId: Long) = onDeleteFixRecentAddress(addressId)

    fun onDeleteFixRecentAddress(addressId: Long) {
        viewModelScope.launch {
            val result = try {
                deleteFixRecentAddressUseCase.c(
                    DeleteFixRecentAddressUseCase.a(addressId)
                )

                // The cache is trimmed only when the use case returned without throwing. The shown
                // state is not re-posted, so the screen must react to the effect.
                addresses = addresses.filterNot {
                    addressId == it.m()
                }

                DeleteResult.DeleteSucceeded
            } catch (e: Exception) {
                Timber.d(e, "Error while deleting fix recent address")

                // TODO: Обрабатывать типы ошибок отдельно
                DeleteResult.DeleteFailed
            }

            // Exactly one result is sent for each delete call, whether it succeeded or failed.
            effectChannel.send(result)
        }
    }

    /**
     * Each value replaces the whole screen state; Error and Success carry the data to render.
     */
    sealed interface ViewState {
        object Loading : ViewState

        object UnknownError : ViewState

        object CarTaken : ViewState

        object Empty : ViewState

        data class Error(
            val title: String,
            val description: String,
        ) : ViewState

        data class Success(
            val addresses: List<AddressSuggestions.a>,
        ) : ViewState
    }

    /**
     * These are one-time delete outcomes, kept separate from ViewState so they are not replayed to
     * new observers.
     */
    sealed interface DeleteResult {
        object DeleteSucceeded : DeleteResult

        object DeleteFailed : DeleteResult
    }
}
