/*
 * Clears sixteen stores in one call by putting the injected resettables into a list and calling
 * clear on each, first to sixteenth.
 */
package io.appmetrica.analytics.impl

class ResettableComposite(
    val resettable1: FirstResettable,
    val resettable2: SecondResettable,
    val resettable3: ThirdResettable,
    val resettable4: FourthResettable,
    val resettable5: FifthResettable,
    val resettable6: SixthResettable,
    val resettable7: SeventhResettable,
    val resettable8: EighthResettable,
    val resettable9: NinthResettable,
    val resettable10: TenthResettable,
    val resettable11: EleventhResettable,
    val resettable12: TwelfthResettable,
    val resettable13: ThirteenthResettable,
    val resettable14: FourteenthResettable,
    val resettable15: FifteenthResettable,
    val resettable16: SixteenthResettable,
) : IsClosed {

    override suspend fun clearAll() {
        // Each clear starts only after the previous one returns; if one throws, the ones after it
        // stay uncleared.
        listOf<Resettable>(
            resettable1,
            resettable2,
            resettable3,
            resettable4,
            resettable5,
            resettable6,
            resettable7,
            resettable8,
            resettable9,
            resettable10,
            resettable11,
            resettable12,
            resettable13,
            resettable14,
            resettable15,
            resettable16,
        ).forEach {
            // A new store needs both a constructor parameter and an entry in this list, since a
            // parameter left out of the list is never cleared.
            it.clear()
        }
    }

}
