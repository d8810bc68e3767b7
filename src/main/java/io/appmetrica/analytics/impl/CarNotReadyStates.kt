package io.appmetrica.analytics.impl

/** The car's states that keep it from being closed. */
class CarNotReadyStates {
    /** Each state under the backend's text of it ([c]). */
    enum class a(private val text: String) {
        DOOR_IS_OPENED("Door is opened"),
        TRUNK_IS_OPENED("Trunk is opened"),
        IGNITION_IS_ON("Ignition is on"),
        HOOD_IS_OPENED("Hood is opened"),
        TRANSMISSION_IS_NOT_IN_A_PARKING_STATE("Transmission is not in a parking state"),
        SUNROOF_IS_OPENED("Sunroof is opened"),
        FOLDING_ROOF_IS_OPENED("Folding roof is opened");

        fun c() = text
    }
}
