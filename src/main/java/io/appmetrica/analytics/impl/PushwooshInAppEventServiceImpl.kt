/*
 * Builds analytics events and hands each one to an event tracker. Every public log method launches
 * a coroutine on the IO dispatcher and returns at once. Inside it, a payload map is built from
 * fixed app fields, then user fields for the current session id, then (for most events) geozone
 * fields. Event-specific values go in last, and the map is passed to sendEvent, which wraps it in
 * an EventRecord. Errors while loading user or geozone data are caught and ignored, so those keys
 * are simply left out.
 */
package io.appmetrica.analytics.impl

import kotlin.math.roundToInt

class PushwooshInAppEventServiceImpl(
    private val userSession: AppState,
    private val userInfoRepository: PollUserDataSource,
    private val eventTracker: EventTracker,
    private val geozoneProvider: GeozoneProvider,
) : ScreenView {

    /**
     * The order is base fields, then user fields, then geozone fields; callers add their own keys
     * afterwards, so a later put with an existing key replaces the earlier value.
     */
    private suspend fun createEventParams(): MutableMap<String, Any?> = dictionaryOf().addGeozoneParams()

    private suspend fun MutableMap<String, Any?>.addGeozoneParams() = apply {
        try {
            // A null current state adds no geozone keys at all.
            geozoneProvider.currentState()?.apply {
                put("current_app_geozone_group_id", geozoneGroup.identifier)
                put("current_app_geozone_group_key", geozoneGroup.keyValue)
            }
        } catch (e: Throwable) {
        }
    }

    private suspend fun MutableMap<String, Any?>.addUserParams() = apply {
        // With no session id, no user lookup is made and the payload carries no user keys.
        userSession.session.id?.also { userId ->
            try {
                userInfoRepository.load(userId).apply {
                    put("user_id", this.userId)
                    put("has_active_rent", hasActiveRent())
                    put("has_previous_rent", hasLastRent())
                    // The enum name is uppercased, so a status named Active is sent as "ACTIVE".
                    put("user_current_status", this.status.name.uppercase())
                }
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Each call creates a new map, so coroutines that run at the same time never write into one
     * shared payload.
     */
    private suspend fun dictionaryOf() = mutableMapOf<String, Any?>(
        "OS" to "Android",
        "event_version" to 4,
        "app_version_name" to "2.20.9-gms",
        "app_version_code" to 3298,
    ).addUserParams()

    // Sends the event `times` times; every repeat after the first gets the suffix "_2", "_3", ...
    private suspend fun MutableMap<String, Any?>.logRepeatedEvent(eventName: String, times: Int) {
        repeat(times) { index ->
            val suffix = if (index == 0) "" else "_${index + 1}"
            val resultEventName = eventName + suffix
            // The same map instance is passed for every repeat, so all copies carry identical
            // values.
            sendEvent(resultEventName, this)
        }
    }

    private suspend fun sendEvent(name: String, values: Map<String, Any?>) {
        val eventJson = EventRecord(name, values)
        eventTracker.sendEvent(eventJson)
    }

    override fun logAppIsInForeground() {
        // The caller does not wait for the user lookup or the send; both run inside the launched
        // coroutine.
        CoroutineLauncher.launch(IoDispatcher) {
            // Unlike the other events, this one uses dictionaryOf directly, so it never carries
            // geozone keys.
            val values = dictionaryOf()
            values.logRepeatedEvent("APP_IS_IN_FOREGROUND", 2)
        }
    }

    override fun logFiltersIsShownEvent() {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            sendEvent("FILTERS_IS_SHOWN", values)
        }
    }

    override fun logMenuMoreIsOpenedEvent() {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            sendEvent("MENU_MORE_IS_OPENED", values)
        }
    }

    override fun logMenuMoreSectionIsOpenedEvent(sectionName: String) {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            // This key is written after the common params, so it would replace a common key with
            // the same name.
            values.put("section_name", sectionName)
            sendEvent("MENU_MORE_SECTION_IS_OPENED", values)
        }
    }

    override fun logAppIsInitializedEvent() {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            values.logRepeatedEvent("APP_IS_INITIALIZED", 2)
        }
    }

    override fun logArbitraryEvent(eventName: String, eventParams: Map<String, String>) {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            // Caller params are written last, so a key such as "OS" in eventParams overrides the
            // base value.
            for ((key, value) in eventParams) {
                values.put(key, value)
            }
            sendEvent(eventName, values)
        }
    }

    override fun logCarIsShownEvent(car: CarEntity) {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            values.put("car_id", car.id)
            values.put("model_id", car.modelId)
            values.put("model_name", car.modelName)
            values.put("model_type", car.modelType.name.uppercase())
            values.put("business_area", car.businessArea)
            values.put("no_refill_distance", car.noRefillDistance)
            // Converts a fraction to a whole percent, for example 0.456 becomes 45.6 and rounds to
            // 46; a null fuel level is stored as a null value.
            values.put("fuel_percentage", car.fuelPercentage?.let { (it * 100).roundToInt() })
            values.put(
                "engine_type",
                when (val engine = car.engineType) {
                    CarEntity.EngineType.Electric -> "electric"
                    CarEntity.EngineType.Gasoline -> "internal_combustion"
                    is CarEntity.EngineType.Unknown -> engine.typeName
                },
            )
            sendEvent("CAR_IS_SHOWN", values)
        }
    }

    override fun logGasStationIsShownEvent(gasStation: GasStationInfo) {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            values.put("gas_station_id", gasStation.id)
            values.put("brand_name", gasStation.brandName)
            sendEvent("GAS_STATION_IS_SHOWN", values)
        }
    }

    override fun logRadarIsShownEvent() {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            sendEvent("RADAR_IS_SHOWN", values)
        }
    }

    override fun logPlacesIsShownEvent() {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            sendEvent("PLACES_IS_SHOWN", values)
        }
    }

    override fun logRentStatusIsChangedEvent(car: RentEntity.Car, originStatus: RentEntity.RentStatus?, targetStatus: RentEntity.RentStatus) {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            values.put("car_id", car.id)
            values.put("model_id", car.modelId)
            values.put("model_name", car.modelName)
            values.put("model_type", car.modelType.name.uppercase())
            values.put("business_area", car.businessArea)
            values.put("no_refill_distance", car.noRefillDistance)
            values.put("fuel_percentage", car.fuelPercentage?.let { (it * 100).roundToInt() })
            // Uses the same label mapping as logCarIsShownEvent, applied to the rent car's engine
            // types.
            values.put("engine_type", when (val engine = car.engineType) {
                RentEntity.Car.EngineType.EngineTypeFirst -> "electric"
                RentEntity.Car.EngineType.EngineTypeSecond -> "internal_combustion"
                is RentEntity.Car.EngineType.EngineTypeCustom -> engine.typeName
            })
            // A null origin status is stored as a null value rather than leaving the key out.
            values.put("rent_source_status", originStatus?.name?.uppercase())
            values.put("rent_target_status", targetStatus.name.uppercase())
            // With times equal to 1, exactly one event named RENT_STATUS_IS_CHANGED is sent, with
            // no suffix.
            values.logRepeatedEvent("RENT_STATUS_IS_CHANGED", 1)
        }
    }

    override fun logRefillStatusIsChangedEvent(refill: RefillEntity, originStatus: RefillEntity.RefillStatus?, targetStatus: RefillEntity.RefillStatus) {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            // A null refilling mode is sent as a null value under refill_mode.
            values.put("refill_mode", refill.refillingMode?.name?.uppercase())
            values.put("refill_source_status", originStatus?.name?.uppercase())
            values.put("refill_target_status", targetStatus.name.uppercase())
            sendEvent("REFILL_STATUS_IS_CHANGED", values)
        }
    }

    override fun logDeeplinkSendInAppEvent(eventParams: Map<String, String>) {
        CoroutineLauncher.launch(IoDispatcher) {
            val values = createEventParams()
            // As in logArbitraryEvent, incoming params can override common keys, but the event
            // name here is fixed.
            for ((key, value) in eventParams) {
                values.put(key, value)
            }
            sendEvent("DEEPLINK_SEND_IN_APP_EVENT", values)
        }
    }
}
