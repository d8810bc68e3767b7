package geozone

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/** The geozone group that the map's places belong to (held by the main screen); none is selected until one is set. */
class GeozoneGroupProvider {
    private val groups = BehaviorSubject.createDefault<GeozoneGroupState>(GeozoneGroupState.NotSelected)

    fun observeGeozoneGroups(): Observable<GeozoneGroupState> = groups

    fun getSelectedGroup(): Maybe<GeozoneGroupState.Selected> =
        groups.firstElement().ofType(GeozoneGroupState.Selected::class.java)
}
