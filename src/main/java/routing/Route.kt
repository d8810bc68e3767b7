package routing

/** A route between the user and a car. */
object Route {
    enum class Mode { USER_TO_CAR, CAR_TO_GAS_STATION }
}
