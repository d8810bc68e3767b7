package ids

/** A rent's id. */
data class RentId(val id: String) {
    val value: String get() = id
}
