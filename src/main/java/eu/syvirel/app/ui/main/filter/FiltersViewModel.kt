/*
 * Holds the state of the filters sheet. Each change of geozone group id loads that group's filters
 * through the search-query provider, retrying on the delays in retryDelays, and the stream is
 * bound with onFiltersLoaded as its handler. The loaded data is published as LiveData and split
 * into options (the first group) and models (the other groups). Each selection change copies the
 * data, publishes it, then pushes the criteria to the selected-filters provider and counts
 * matching cars into hasCars. One-off events go through a buffered channel, and on clearing the
 * selected names and the last group id are sent to analytics.
 */
package eu.syvirel.app.ui.main.filter

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import eu.syvirel.usecases.car.CarsUseCase
import events.FilterEvent
import filterdata.FilterItem
import filterdata.FiltersData
import inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import prefs.PrefsAggregator
import retry.RetryDelays
import retry.RetryWithDelays
import rxbinding.StateBinder
import search.SearchCriteria
import search.SearchQuery
import selection.SelectedFiltersProvider
import services.GeozoneGroupProvider
import services.InAppEventServices
import usecase.asFlow

class FiltersViewModel(
	private val selectedFiltersProvider: SelectedFiltersProvider,
	private val filterLocalCarsUseCase: Provider<CarsUseCase>,
	private val analytics: AnalyticsTracker,
	inAppEventServices: InAppEventServices,
	searchQueryProvider: Provider<SearchQuery>,
	geozoneGroupProvider: GeozoneGroupProvider,
	prefsAggregator: PrefsAggregator
) : BaseViewModel() {

	private val mutableFilters: MutableLiveData<FiltersData> = MutableLiveData()
	val filters: LiveData<FiltersData> = mutableFilters

	private val mutableHasCars: MutableLiveData<Boolean> = MutableLiveData()
	val hasCars: LiveData<Boolean> = mutableHasCars

	enum class FiltersEvent {
		ShowGuide, FiltersLoaded
	}

	/**
	 * Buffered, so events sent before the screen collects are kept and the sender does not
	 * suspend; receiveAsFlow hands each event to only one collector.
	 */
	private val guideChannel = Channel<FiltersEvent>(Channel.BUFFERED)
	val guideFlow = guideChannel.receiveAsFlow()
	/**
	 * These are the delays used by RetryWithDelays when loading the filters of a group fails.
	 */
	private val retryDelays = RetryDelays(1, 1, 3, 5, 10, 20, 30, 60, 60)
	/**
	 * Holds the last geozone group id, which is also used as the search text; onCleared reports
	 * it.
	 */
	private var searchQuery = ""

	/** Rows of the screen: the options, and the items of each model group. */
	val options: LiveData<List<FilterItem>> = filters.map { it.groups.firstOrNull()?.items.orEmpty() }
	/**
	 * One list per group after the first; for example, groups [opts, A, B] give [A.items,
	 * B.items].
	 */
	val models: LiveData<List<List<FilterItem>>> = filters.map { data -> data.groups.drop(1).map { it.items } }
	/**
	 * Stays true after the first load, so FiltersLoaded is sent only once.
	 */
	private var loaded = false

	init {
		// The guide event is only queued when showTutorialAgain is false.
		if (!prefsAggregator.appPrefs.showTutorialAgain) {
			viewModelScope.launch {
				guideChannel.send(FiltersEvent.ShowGuide)
				analytics.gTag("ob_guide_dialog_filters_opn")
			}
		}

		inAppEventServices.logFilterOpened()
		analytics.gTag("filters_opn")

		// Reloads the filters whenever the selected geozone group changes
		StateBinder.bindState(
			this,
			geozoneGroupProvider.data
				.map { it.group.id }
				.distinctUntilChanged { previous, current -> previous == current }
				.switchMapSingle { query ->
					searchQuery = query

					searchQueryProvider
						.asFlow(SearchQuery.Text(query))
						.doOnSuccess { viewModelScope.launch { refreshFilters(it) } }
						.map { it }
						.retryWhen(RetryWithDelays(retryDelays))
				},
			::onFiltersLoaded
		)
	}

	suspend fun refreshFilters(data: FiltersData) {
		val criteria = SearchCriteria(
			data.selectedOptions,
			data.selectedModels,
			data.searchText
		)

		// The provider update runs on Main; countCars then runs back in the caller's context.
		withContext(Dispatchers.Main) {
			selectedFiltersProvider.update(criteria, data)
		}

		countCars(criteria)
	}

	/** The filters of the group are shown; the first ones loaded take the selection that the screen was opened with. */
	private fun onFiltersLoaded(data: FiltersData) {
		mutableFilters.value = data
		if (!loaded) {
			loaded = true
			viewModelScope.launch { guideChannel.send(FiltersEvent.FiltersLoaded) }
		}
	}

	/**
	 * Other items get null and keep their state. The two ById methods only ever set true, so they
	 * add to the selection and never remove from it.
	 */
	fun onCheckBoxChanged(item: FilterItem, isChecked: Boolean) =
		changeSelection { if (it.kind == item.kind && it.id == item.id) isChecked else null }

	fun selectOptionsById(ids: List<String>) =
		changeSelection { if (it.kind == FilterItem.Kind.Option && it.id in ids) true else null }

	fun selectModelsById(ids: List<String>) =
		changeSelection { if (it.kind == FilterItem.Kind.Model && it.id in ids) true else null }

	fun clearAll() = changeSelection { false }

	/** Each item for which [selected] answers takes that choice; the new filters are put in force. */
	private fun changeSelection(selected: (FilterItem) -> Boolean?) {
		// Before the first load there is nothing to change, so the call does nothing.
		val data = filters.value ?: return
		val changed = data.copy(groups = data.groups.map { group ->
			group.copy(items = group.items.map { item -> selected(item)?.let { item.copy(isSelected = it) } ?: item })
		})
		// Data-class equality: if no item changes, for example clearAll with nothing selected,
		// nothing is published or refreshed.
		if (changed == data) return
		mutableFilters.value = changed
		viewModelScope.launch { refreshFilters(changed) }
	}

	fun onSheetShown() {}

	fun onSheetExpanded() = analytics.gTag("filters_expanded")

	fun onSheetCollapsed() = analytics.gTag("filters_collapsed")

	fun onGuideClose() {}

	suspend fun countCars(criteria: SearchCriteria) {
		val baseQuery = CarsUseCase.Query(criteria)

		val cars = filterLocalCarsUseCase.asFlow(baseQuery).await()
		// postValue is used because the await may resume off the main thread.
		mutableHasCars.postValue(cars.isNotEmpty())
	}

	override fun onCleared() {
		super.onCleared()

		val filterData = filters.value
		// This is null if no filters were loaded; orEmpty then reports empty lists.
		val options = filterData?.groups?.flatMap {
			it.items
		}?.filter {
			it.isSelected
		}

		val optionValues = options
			?.filter { it.kind == FilterItem.Kind.Option }
			?.map { it.name }

		val modelValues = options
			?.filter { it.kind == FilterItem.Kind.Model }
			?.map { it.name }

		analytics.tagFilterEvent(
			FilterEvent(
				optionValues.orEmpty(),
				modelValues.orEmpty(),
				searchQuery
			)
		)
	}
}
