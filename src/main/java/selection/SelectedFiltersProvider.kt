package selection

import io.reactivex.rxjava3.subjects.BehaviorSubject
import search.SearchCriteria

/** The car filters in force, shared by the screens over the map; none at start. */
class SelectedFiltersProvider {
    val source: BehaviorSubject<SearchCriteria> = BehaviorSubject.createDefault(SearchCriteria())
}
