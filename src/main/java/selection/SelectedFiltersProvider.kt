package selection

import io.reactivex.rxjava3.subjects.BehaviorSubject
import filterdata.FiltersData
import search.SearchCriteria

/** The car filters in force, shared by the screens over the map; none at start. */
class SelectedFiltersProvider {
    val source: BehaviorSubject<SearchCriteria> = BehaviorSubject.createDefault(SearchCriteria())

    /** The filters screen's choice ([data] as it shows it) is now in force. */
    fun update(criteria: SearchCriteria, data: FiltersData) = source.onNext(criteria)
}
