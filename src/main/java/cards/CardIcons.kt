package cards

import models.RefillResponse
import ru.belkacar.belkacar.R

/** The icon shown before a card. */
object CardIcons {
    fun iconFor(card: RefillResponse.Card) = R.drawable.ic_card_outline
}
