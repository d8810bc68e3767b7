package xp

/** The checks of a rent change that the backend refused. */
object RentCheck {
    /** One failed check, as the backend names it. */
    typealias Failure = String
}
