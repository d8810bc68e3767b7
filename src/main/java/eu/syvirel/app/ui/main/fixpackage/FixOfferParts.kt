package eu.syvirel.app.ui.main.fixpackage

import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoRequester
import io.appmetrica.analytics.impl.FixOfferEntity
import io.appmetrica.analytics.impl.cg0

/** The fixed-price offer's parts under the short names the screen reads them by. */
internal fun cg0.r() = carOfferSetId
internal fun cg0.q() = additionalOfferAgreement
internal fun cg0.u() = preacceptableMessage
internal fun cg0.v() = screenView
internal fun cg0.ScreenView.q() = endingZone
internal fun cg0.ScreenView.t() = paidFinishingZoneId
internal fun cg0.FixEndingZone.g() = destinationPoint
internal fun cg0.FixEndingZone.h() = finishArea
internal fun cg0.DetailedInformation.j() = title
internal fun cg0.DetailedInformation.h() = description
internal fun cg0.DetailedInformation.g() = buttonText
internal fun cg0.DetailedInformation.i() = link
internal val cg0.PreacceptableMessage.title get() = titleText
internal val cg0.PreacceptableMessage.text get() = descriptionText

/** Shows [info] through the host; [onOk] runs once it is answered. */
internal fun InfoRequester.showInfo(info: Info, onOk: () -> Unit) = requestInfo(info) { onOk() }
