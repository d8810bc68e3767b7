package services

import analytics.AnalyticsTracker
import io.appmetrica.analytics.impl.CurrentGeozoneGroupProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.asObservable

/** The geozone group the user is in, as it changes. */
class GeozoneGroupProvider(groups: CurrentGeozoneGroupProvider) {
    val data: Observable<State> = groups.a().asObservable().map { State(Group(it.a.m())) }

    class State(val group: Group)
    class Group(val id: String)
}

/** The in-app events that the app reports. */
class InAppEventServices(private val analytics: AnalyticsTracker) {
    fun logFilterOpened() = analytics.track("in_app_filter_opened")
}
