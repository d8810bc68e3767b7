/*
 * Defines the fixed answer sets of the rent survey. Each PollItem pairs a title string resource
 * and an emoji string resource with a string key. Items are built once and reused across several
 * lists, and reasonsByCategory picks a list by its category key.
 */
package io.appmetrica.analytics.impl

import ru.belkacar.belkacar.R

object RentPollReasons {
    /**
     * These are cancellation reasons. didNotFind, stuckInSnowdrift and changedMind appear in all
     * three cancellation lists.
     */
    private val didNotFindReason = PollItem(R.string.rent_poll_canceled_rent_did_not_find_title, R.string.rent_poll_canceled_rent_did_not_find_emoji, "did_not_find")
    private val stuckInSnowdriftReason = PollItem(R.string.rent_poll_cancelled_rent_stuck_in_snowdrift_title, R.string.rent_poll_cancelled_rent_stuck_in_snowdrift_emoji, "stuck_in_snowdrift")
    private val foundBetterReason = PollItem(R.string.rent_poll_canceled_rent_found_better_title, R.string.rent_poll_canceled_rent_found_better_emoji, "found_better")
    private val otherTransportReason = PollItem(R.string.rent_poll_canceled_rent_other_transport_title, R.string.rent_poll_canceled_rent_other_transport_emoji, "other_transport")
    private val changedMindReason = PollItem(R.string.rent_poll_canceled_rent_changed_mind_title, R.string.rent_poll_canceled_rent_changed_mind_emoji, "changed_mind")
    private val brokenReason = PollItem(R.string.rent_poll_canceled_rent_broken_title, R.string.rent_poll_canceled_rent_broken_emoji, "broken")
    private val dirtyExteriorReason = PollItem(R.string.rent_poll_canceled_rent_dirty_exterior_title, R.string.rent_poll_canceled_rent_dirty_exterior_emoji, "dirty_exterior")
    private val inaccessibleAreaReason = PollItem(R.string.rent_poll_canceled_rent_inaccessible_area_title, R.string.rent_poll_canceled_rent_inaccessible_area_emoji, "inaccessible_area")
    private val dirtyInteriorReason = PollItem(R.string.rent_poll_canceled_rent_dirty_interior_title, R.string.rent_poll_canceled_rent_dirty_interior_emoji, "dirty_interior")
    private val trafficJamReason = PollItem(R.string.rent_poll_canceled_rent_traffic_jam_title, R.string.rent_poll_canceled_rent_traffic_jam_emoji, "traffic_jam")
    private val lowFuelReason = PollItem(R.string.rent_poll_canceled_rent_low_fuel_title, R.string.rent_poll_canceled_rent_low_fuel_emoji, "low_fuel")
    private val docsMissingReason = PollItem(R.string.rent_poll_canceled_rent_docs_missing_title, R.string.rent_poll_canceled_rent_docs_missing_emoji, "docs_missing")

    /**
     * Feedback options for a finished rent, used by the two successful-offer lists.
     */
    private val everythingIsOk = PollItem(R.string.rent_poll_finished_offers_are_fine, R.string.rent_poll_finished_offers_are_fine_emoji, "everything_is_ok")
    private val itIsExpensive = PollItem(R.string.rent_poll_finished_offers_too_expensive, R.string.rent_poll_finished_offers_too_expensive_emoji, "it_is_expensive")
    private val hardToFigureItOut = PollItem(R.string.rent_poll_finished_offers_too_difficult, R.string.rent_poll_finished_offers_too_difficult_emoji, "hard_to_figure_it_out")
    private val needMoreMinutesOrKilometers = PollItem(R.string.rent_poll_finished_offers_too_poor, R.string.rent_poll_finished_offers_too_poor_emoji, "need_more_minutes_or_kilometers")
    /**
     * This is the only item built with a fourth argument, true; every other item is built with
     * three arguments.
     */
    private val haveSomethingToSay = PollItem(R.string.rent_poll_finished_let_me_explain, R.string.rent_poll_finished_let_me_explain_emoji, "have_something_to_say", true)

    /**
     * Shared empty list, returned for the empty_survey category.
     */
    @JvmField
    val noReasons: List<PollItem> = listOf()
    /**
     * Five reasons, offered under the far_from_the_car category.
     */
    @JvmField
    val canceledReasons: List<PollItem> = listOf(didNotFindReason, stuckInSnowdriftReason, foundBetterReason, otherTransportReason, changedMindReason)
    /**
     * Six reasons for close_to_the_car, where broken, dirtyExterior and inaccessibleArea take the
     * place of foundBetter and otherTransport.
     */
    @JvmField
    val closeToCarReasons: List<PollItem> = listOf(didNotFindReason, stuckInSnowdriftReason, brokenReason, dirtyExteriorReason, inaccessibleAreaReason, changedMindReason)
    /**
     * Eight reasons for from_inspection_or_later, the longest list, which ends with changedMind
     * like the other cancellation lists.
     */
    @JvmField
    val inspectionReasons: List<PollItem> = listOf(didNotFindReason, stuckInSnowdriftReason, brokenReason, dirtyInteriorReason, trafficJamReason, lowFuelReason, docsMissingReason, changedMindReason)
    /**
     * The per-minute offer list has a price option, while the package list has complexity and
     * volume options instead; both end with haveSomethingToSay.
     */
    @JvmField
    val successfulByMinutesOffers: List<PollItem> = listOf(everythingIsOk, itIsExpensive, haveSomethingToSay)
    @JvmField
    val successfulByPackageOffers: List<PollItem> = listOf(everythingIsOk, hardToFigureItOut, needMoreMinutesOrKilometers, haveSomethingToSay)

    /**
     * Looks up a list by category key. A key not listed here gives null from get, while
     * empty_survey gives an empty list, so an unknown category stays distinct from a survey with
     * no options.
     */
    @JvmField
    val reasonsByCategory = mapOf(
        "far_from_the_car" to canceledReasons,
        "close_to_the_car" to closeToCarReasons,
        "from_inspection_or_later" to inspectionReasons,
        "empty_survey" to noReasons,
        "successful_by_minutes_offer" to successfulByMinutesOffers,
        "successful_by_package_offer" to successfulByPackageOffers,
    )
}
