package rentreserve

/** The rent that the reserve screen shows. */
data class RentIdHolder(val rentId: String)
