package entities

/** A bonus pack on sale: its [price] buys [bonusesAmount] bonuses. */
data class BonusPack(val id: Long, val price: Int, val bonusesAmount: Int, val name: String?)
