/*
 * Sends custom analytics events: each method builds an attribute map and passes it, under a fixed
 * event name, to every sink in trackers, which holds only the injected sink. sendAppLaunch and
 * trackAppReady share state through the two pending maps keyed by "LAUNCH". A launch stores an
 * action id and start time, and the later ready call removes both to report the same id and the
 * elapsed time.
 */
package eu.syvirel.app.customanalytics

import io.appmetrica.analytics.impl.AnalyticsEventSink
import io.appmetrica.analytics.impl.RentPrepareSurveyAnswers
import java.util.Collections
import java.util.UUID

/**
 * Кастомная аналитика
 */
class AppMetricaAnalyticsTracker(eventSink: AnalyticsEventSink) : CustomAnalyticsTracker  {

    private val trackers: Array<AnalyticsEventSink> = arrayOf(eventSink)
    /**
     * Hold at most one pending launch; a second sendAppLaunch before trackAppReady overwrites the
     * first.
     */
    private val pendingLaunchIds = mutableMapOf<String, String>()
    private val pendingLaunchTimes = mutableMapOf<String, Long>()

    override fun sendRentCompletionSurvey(
        answersSet: String,
        answer: String,
        rentId: String,
        surveyCommentResId: String?,
    ) {
        trackers.forEach {
            // linkedMapOf keeps insertion order, and the answers set version is always 1.
            val attributes = linkedMapOf<String, Any>(
                "answers_sets_version" to 1,
                "answers_set" to answersSet,
                "answer" to answer,
            )
            surveyCommentResId?.let {
                attributes["comment"] = it
            }
            // rent_id is added only when rentId parses as a Long: "123" gives 123, "abc" leaves
            // the key out.
            rentId.toLongOrNull()?.let {
                attributes["rent_id"] = it
            }
            it.b("RENT_COMPLETION_SURVEY_EVENT", attributes)
        }
    }

    override fun sendCarOfferSetReceived(carOfferSetUuid: String) {
        val attributes = Collections.singletonMap<String, Any?>("car_offer_set_uuid", carOfferSetUuid)
        trackers.forEach {
            it.b("FIX_PACKAGE_CAR_OFFER_SET_RECEIVED", attributes)
        }
    }

    override fun trackAppReady(state: CustomAnalyticsTracker.AppReadyState) {
        // Both entries are removed, so a ready call without a prior launch gets an empty id and a
        // start time of now. Example: launch at 1000 ms and ready at 1450 ms give an
        // action_duration of 450.
        val uuid = pendingLaunchIds.remove("LAUNCH").orEmpty()
        val time = pendingLaunchTimes.remove("LAUNCH") ?: System.currentTimeMillis()
        val duration = System.currentTimeMillis() - time

        trackers.forEach {
            val attributes = linkedMapOf<String, Any?>(
                "action_id" to uuid,
                "action_duration" to duration
            ).apply {
                put("state", state.toString())
                // user_status is always sent as "APPROVE", whatever the state.
                put("user_status", "APPROVE")
            }
            it.b("APP_READY", attributes)
        }
    }

    override fun sendRentPrepareSurvey(answersSet: RentPrepareSurveyAnswers) {
        // Keys are fixed; values are taken from the answer object's accessors as they return them.
        val attributes = answersSet.run {
            mapOf(
                "rent_id" to y(),
                "dirty_outside" to s(),
                "dirty_inside" to r(),
                "trash_inside" to A(),
                "smoke" to z(),
                "low_fuel" to v(),
                "no_washer_fluid" to x(),
                "flat_tire" to t(),
                "locked_doors" to u(),
                "broken_car" to p(),
                "no_snow_brush" to w(),
                "comment" to q()
            )
        }
        trackers.forEach {
            it.b("RENT_PREPARE_SURVEY", attributes)
        }
    }

    override fun sendUserCarChecking(
        cardId: UUID,
        carsNearby: ArrayList<CustomAnalyticsTracker.Param>,

        ) {
        trackers.forEach {
            val relatedEventId = cardId.toString()
            val pair = "related_map_checking_event_id" to relatedEventId
            // When carsNearby has duplicate keys, associate keeps the last value for each key.
            val carsNearbyMap = carsNearby.associate { bean ->
                bean.key to bean.`val`
            }
            val attributes = mapOf(pair, "cars_nearby" to carsNearbyMap)
            it.b("USER_CAR_CHECKING", attributes)
        }
    }

    override fun sendUserMapChecking(uuid: UUID) {
        trackers.forEach {
            // foreign_id holds the UUID object itself, while USER_CAR_CHECKING sends its id as a
            // string.
            val attributes = Collections.singletonMap<String, Any>("foreign_id", uuid)
            it.b("USER_MAP_CHECKING", attributes)
        }
    }

    override fun sendAppLaunch(deeplink: String?) {
        val uuid = UUID.randomUUID().toString()
        pendingLaunchIds["LAUNCH"] = uuid
        pendingLaunchTimes["LAUNCH"] = System.currentTimeMillis()

        trackers.forEach { tracker ->
            val attributes = linkedMapOf<String, Any?>("action_id" to uuid)
            // The deeplink key is present only for launches that carry a non-null deeplink.
            deeplink?.let { attributes["deeplink"] = it }

            tracker.b("APP_LAUNCH", attributes)
        }
    }
}
