/*
 * Supplies the adapter for Card.Action by building one delegate in the constructor and passing
 * every c and n call straight to it. The constructor copies moshi's factories into localBuilder
 * and registers WY0 instances for two action objects. It then builds actionMoshi from that
 * builder. Finally it chains B81 calls that pair the "type" key with labels and Action subtypes,
 * producing the delegate with actionMoshi. The delegate is the only state.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.B81
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.WY0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Type
import java.util.Collections

class GetCarOffersResponse_Card_ActionJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.Card.Action>() {
    /**
     * Set once in init and never reassigned; c and n do no work of their own.
     */
    private val delegate: XB0<GetCarOffersResponse.Card.Action>

    init {
        // Copy the given instance's factories (without the built-in ones) into a new builder
        val localBuilder = HT0.a()
        val factories: List<XB0.e> = moshi.a
        val lastOffset = moshi.b
        var i = 0
        // Entries before lastOffset go through localBuilder.a(...), while those from lastOffset up
        // to end are added straight to the builder's list.
        while (i < lastOffset) {
            localBuilder.a(factories[i])
            i++
        }
        // Example: with 12 factories and 5 entries in HT0.e, end is 7, so indices 7 to 11 are left
        // out.
        val end = factories.size - HT0.e.size
        i = lastOffset
        while (i < end) {
            val factory = factories[i] ?: throw IllegalArgumentException("factory == null")
            localBuilder.a.add(factory)
            i++
        }
        // Both registrations go onto localBuilder, not onto moshi, and must come before
        // HT0(localBuilder) so that actionMoshi includes them.
        localBuilder.c(
                GetCarOffersResponse.Card.Action.CardActionOpenFixPackage::class.java,
                WY0(GetCarOffersResponse.Card.Action.CardActionOpenFixPackage)
        )
        localBuilder.c(
                GetCarOffersResponse.Card.Action.CardActionScrollToDetailedCards::class.java,
                WY0(GetCarOffersResponse.Card.Action.CardActionScrollToDetailedCards)
        )
        val actionMoshi = HT0(localBuilder)

        val labels: List<String> = Collections.emptyList()
        val subtypes: List<Type> = Collections.emptyList()
        if (labels.contains("open_fix_package")) {
            throw IllegalArgumentException("Labels must be unique.")
        }
        // After these lines the two lists hold exactly one pair: open_fix_package with
        // CardActionOpenFixPackage.
        val newLabels = ArrayList(labels)
        newLabels.add("open_fix_package")
        val newSubtypes = ArrayList(subtypes)
        newSubtypes.add(GetCarOffersResponse.Card.Action.CardActionOpenFixPackage::class.java)
        // The chain adds three more label/subtype pairs (open_regular_calculator,
        // scroll_to_detailed_cards, start_rent), hands UnknownAction to b, and ends with a, whose
        // result is cast unchecked to the delegate type. A new Action subtype needs another c call
        // here.
        delegate = B81(GetCarOffersResponse.Card.Action::class.java, "type", newLabels, newSubtypes, null)
                .c(GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc::class.java, "open_regular_calculator")
                .c(GetCarOffersResponse.Card.Action.CardActionScrollToDetailedCards::class.java, "scroll_to_detailed_cards")
                .c(GetCarOffersResponse.Card.Action.CardActionStartRent::class.java, "start_rent")
                .b(GetCarOffersResponse.Card.Action.UnknownAction)
                .a(GetCarOffersResponse.Card.Action::class.java, L90.a, actionMoshi) as XB0<GetCarOffersResponse.Card.Action>
    }

    override fun c(reader: UC0): GetCarOffersResponse.Card.Action? {
        return delegate.c(reader)
    }

    override fun n(writer: qD0, value_: GetCarOffersResponse.Card.Action?) {
        delegate.n(writer, value_)
    }
}
