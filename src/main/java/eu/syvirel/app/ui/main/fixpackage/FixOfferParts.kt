package eu.syvirel.app.ui.main.fixpackage

import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoRequester
import io.appmetrica.analytics.impl.FixOfferEntity

/** The fixed-price offer's parts under the short names the screen reads them by. */
internal fun FixOfferEntity.r() = carOfferSetId
internal fun FixOfferEntity.q() = additionalOfferAgreement
internal fun FixOfferEntity.u() = preacceptableMessage
internal fun FixOfferEntity.v() = screenView
internal fun FixOfferEntity.ScreenView.q() = endingZone
internal fun FixOfferEntity.ScreenView.t() = paidFinishingZoneId
internal fun FixOfferEntity.FixEndingZone.g() = destinationPoint
internal fun FixOfferEntity.FixEndingZone.h() = finishArea
internal fun FixOfferEntity.DetailedInformation.j() = title
internal fun FixOfferEntity.DetailedInformation.h() = description
internal fun FixOfferEntity.DetailedInformation.g() = buttonText
internal fun FixOfferEntity.DetailedInformation.i() = link
internal val FixOfferEntity.PreacceptableMessage.title get() = titleText
internal val FixOfferEntity.PreacceptableMessage.text get() = descriptionText

/** Shows [info] through the host; [onOk] runs once it is answered. */
internal fun InfoRequester.showInfo(info: Info, onOk: () -> Unit) = requestInfo(info) { onOk() }
