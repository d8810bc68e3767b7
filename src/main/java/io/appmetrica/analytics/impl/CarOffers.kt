/*
 * Turns the backend's car-offer response into the models the car card reads: an offer set id, a
 * list of cards and an optional issue message. Each card keeps its brief texts and one tap action:
 * start a rent, scroll, open the calculator, open the fixed-price trip, or an unknown action. The
 * calculator action nests time options, each with distance options, and each distance option
 * carries its own start-rent action. Values are set once through constructors and read through
 * short accessors.
 */
package io.appmetrica.analytics.impl

import android.graphics.Color
import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse

/**
 * A car's offers as the car card shows them: the offer cards, each with its action, and the car's
 * issue message. The screens read them through short accessors.
 */
class CarOffers(val offerSetId: String, val cards: List<b>, val issues: a?) {

    /** The car's issues: a message to show over the card. */
    class a(val message: b?) {

        /**
         * A message with its kind, which from() sets from the backend's type string.
         */
        class b(private val text: String, private val type: a_2) {
            fun e() = text
            fun f() = type

            /** c: an error (warning), a_3: information, b_2: success. */
            enum class a_2 { c, a_3, b_2 }
        }
    }

    /** An offer card: its brief texts and what a tap does. */
    class b(val title: String, val subtitle: String, val badge: String?, private val action: a) {
        fun f() = action

        /**
         * The result of tapping a card. action() picks the subclass by the backend action's type,
         * and any type it does not match becomes e, so the card is still built.
         */
        sealed class a {
            /** Starts a rent on the offer. */
            class d(
                private val userAgreementUrl: String?,
                private val preacceptableMessage: b?,
                private val offerUuid: String,
                private val corporateId: String?,
            ) : a() {
                /**
                 * The agreement link, the pre-accept message and corporateId may be null; the
                 * offer uuid may not.
                 */
                fun j() = userAgreementUrl
                fun i() = preacceptableMessage
                fun h() = offerUuid
                fun g() = corporateId

                class b(private val title: String, private val description: String) {
                    fun f() = title
                    fun e() = description
                }
            }

            /** Scrolls to the detailed cards. */
            object c : a()

            /** Opens the price calculator. */
            class b_2(private val calculator: a_2) : a() {
                fun d() = calculator

                /**
                 * The accent colour is stored as an ARGB int that from() has already parsed.
                 * timeOptionDefaultIndex is kept as sent, with no check that it falls inside
                 * timeOptions.
                 */
                class a_2(
                    private val title: String,
                    private val timeTitle: String,
                    private val distanceTitle: String,
                    private val accentColor: Int,
                    private val submitButtonText: String,
                    private val timeOptionDefaultIndex: Int,
                    private val timeOptions: List<a>,
                ) {
                    fun p() = title
                    fun o() = timeTitle
                    fun k() = distanceTitle
                    fun j() = accentColor
                    fun l() = submitButtonText
                    fun m() = timeOptionDefaultIndex
                    fun n() = timeOptions

                    /** A time option, with its distance options. */
                    class a(private val selectorView: b, private val distanceOptionDefaultIndex: Int, private val distanceOptions: List<c>) {
                        fun h() = selectorView
                        /**
                         * Kept as sent; nothing here checks it against the size of
                         * distanceOptions.
                         */
                        fun f() = distanceOptionDefaultIndex
                        fun g() = distanceOptions
                    }

                    /** What a selector shows: a value, its unit and a badge. */
                    class b(private val value: String, private val unit: String, private val badgeText: String?) {
                        fun h() = value
                        fun g() = unit
                        fun f() = badgeText
                    }

                    /** A distance option: its selector, the offer it gives and the rent it starts. */
                    class c(private val selectorView: b, private val offerView: a, private val action: d) {
                        fun h() = selectorView
                        fun g() = offerView
                        fun f() = action

                        /**
                         * The title, time and distance texts are required; the summary, both
                         * description lines and the info link may be null.
                         */
                        class a(
                            private val title: String,
                            private val summary: String?,
                            private val descriptionFirstLine: b?,
                            private val descriptionSecondLine: b?,
                            private val timeDescription: String,
                            private val distanceDescription: String,
                            private val infoButtonUrl: String?,
                        ) {
                            fun p() = title
                            fun n() = summary
                            fun j() = descriptionFirstLine
                            fun k() = descriptionSecondLine
                            fun o() = timeDescription
                            fun l() = distanceDescription
                            fun m() = infoButtonUrl

                            /**
                             * One description line: its icon as base64 text and its label.
                             */
                            class b(private val iconBase64: String, private val text: String) {
                                fun e() = iconBase64
                                fun f() = text
                            }
                        }
                    }
                }
            }

            /** Opens the fixed-price trip. */
            object a_2 : a()

            /** An action this app does not know. */
            object e : a()
        }
    }

    /**
     * Builds the models from response types and does no network work. For the issue message, type
     * "success" gives b_2, "info" gives a_3, and any other value gives c. With no carIssues the
     * issue part is null; with carIssues but no message, a holds null.
     */
    companion object {

        /** The offers as the backend sends them. */
        fun from(response: GetCarOffersResponse) = CarOffers(
            response.carOfferSetUuid,
            response.cards.map { card ->
                val brief = card.briefView as? GetCarOffersResponse.Card.BriefView.RegularBriefView
                // Only a regular brief view supplies texts. For any other brief view, or none, the
                // safe cast yields null, so the card gets an empty title and subtitle and no
                // badge.
                b(brief?.titleValue.orEmpty(), brief?.subtitleValue.orEmpty(), brief?.badgeValue?.text, action(card.action))
            },
            response.carIssues?.let { issues ->
                a(issues.message?.let { a.b(it.message, if (it.type == "success") a.b.a_2.b_2 else if (it.type == "info") a.b.a_2.a_3 else a.b.a_2.c) })
            },
        )

        /**
         * Both start-rent cases go through startRent. Color.parseColor throws
         * IllegalArgumentException on a colour string it cannot read, and that exception fails the
         * whole from() call; "#FF0000", for example, becomes 0xFFFF0000.
         */
        private fun action(action: GetCarOffersResponse.Card.Action): b.a = when (action) {
            is GetCarOffersResponse.Card.Action.CardActionStartRent -> startRent(action)
            GetCarOffersResponse.Card.Action.CardActionScrollToDetailedCards -> b.a.c
            GetCarOffersResponse.Card.Action.CardActionOpenFixPackage -> b.a.a_2
            is GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc -> action.calculator.let { calc ->
                b.a.b_2(
                    b.a.b_2.a_2(
                        calc.title, calc.timeTitle, calc.distanceTitle, Color.parseColor(calc.accentColor), calc.submitButtonText,
                        calc.timeOptionDefaultIndex,
                        calc.timeOptions.map { time ->
                            b.a.b_2.a_2.a(
                                b.a.b_2.a_2.b(time.selectorView.value, time.selectorView.unit, time.selectorView.badgeText),
                                time.distanceOptionDefaultIndex,
                                time.distanceOptions.map { distance ->
                                    val view = distance.offerView
                                    // Each distance option gets its own selector, its own offer
                                    // view, and a start-rent action built by the same startRent as
                                    // a top-level card.
                                    b.a.b_2.a_2.c(
                                        b.a.b_2.a_2.b(distance.selectorView.value, distance.selectorView.unit, distance.selectorView.badgeText),
                                        b.a.b_2.a_2.c.a(
                                            view.title, view.summary,
                                            view.descriptionFirstLine?.let { b.a.b_2.a_2.c.a.b(it.iconBase64, it.text) },
                                            view.descriptionSecondLine?.let { b.a.b_2.a_2.c.a.b(it.iconBase64, it.text) },
                                            view.timeDescription, view.distanceDescription, view.infoButtonUrl,
                                        ),
                                        startRent(distance.action),
                                    )
                                },
                            )
                        },
                    ),
                )
            }
            else -> b.a.e
        }

        /**
         * The pre-accept message is converted only when present; otherwise d holds null for it.
         */
        private fun startRent(action: GetCarOffersResponse.Card.Action.CardActionStartRent) = b.a.d(
            action.userAgreementUrl,
            action.preacceptableMessage?.let { b.a.d.b(it.title, it.description) },
            action.offerUuid, action.corporateId,
        )
    }
}
