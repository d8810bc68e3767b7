/*
 * Maps the network user response into a UserEntity, turning status strings into enums and filling
 * absent optional parts with defaults. The status is parsed first, so an unknown status throws
 * before anything else is built. Missing names, promocode, flags, cards and lists become empty
 * strings, zeros, false or empty collections. Helpers convert the incorrect-document map and the
 * menu items, and a menu item with an unrecognised action is dropped instead of failing the
 * mapping.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse
import io.appmetrica.analytics.impl.UserEntity.Debt
import io.appmetrica.analytics.impl.UserEntity.Debt.PaymentType
import io.appmetrica.analytics.impl.UserEntity.EmailVerification
import io.appmetrica.analytics.impl.UserEntity.Features
import io.appmetrica.analytics.impl.UserEntity.Features.MenuMoreItem
import io.appmetrica.analytics.impl.UserEntity.ForceUpdate
import io.appmetrica.analytics.impl.UserEntity.IncorrectDocument
import io.appmetrica.analytics.impl.UserEntity.IncorrectField
import io.appmetrica.analytics.impl.UserEntity.PaymentData
import io.appmetrica.analytics.impl.UserEntity.Promocode
import io.appmetrica.analytics.impl.UserEntity.Status2

class UserResponseMapper : UserMapper {

    override fun map(jsonResponse: GetUserJsonResponse): UserEntity {
        // Lowercasing makes the match case-insensitive, so "APPROVE" maps to APPROVE; a null
        // status falls to the throwing branch.
        val status = jsonResponse.status?.lowercase()
        val parsedStatus = when (status) {
            "newbie" -> Status2.NEWBIE
            "in_process" -> {
                Status2.IN_PROCESS
            }

            "approve" -> {
                Status2.APPROVE
            }

            "decline" -> {
                Status2.DECLINE
            }

            else -> {
                // The message uses the raw status, not the lowercased copy.
                throw SdkRuntimeException(
                    message = DoubleHashHelper.concat("Unknown user's status: ", jsonResponse.status)
                )
            }
        }

        // A missing personal-fields object, or a missing name or email inside it, becomes an empty
        // string.
        val personalFields = jsonResponse.personalFieldsValue
        val firstNameEntity = personalFields?.firstNameValue ?: ""
        val lastNameEntity = personalFields?.lastNameValue ?: ""
        val emailEntity = personalFields?.emailAddress ?: ""

        // Also case-insensitive; null or anything other than soft or hard means no forced update.
        val statusUpdateNeededEntity = when (jsonResponse.updateStatus?.lowercase()) {
            "soft" -> {
                ForceUpdate.SOFT 
            }

            "hard" -> {
                ForceUpdate.HARD 
            }

            else -> {
                ForceUpdate.NONE
            }
        }

        // Payment kinds are matched exactly, without lowercasing, so an unlisted or differently
        // cased kind becomes OTHER; a null debt list gives an empty list.
        val debtsEntities = jsonResponse.debtList?.map {
            Debt(
                fineId = it.debtId,
                totalAmount = it.debtAmount,
                paymentType = when (it.paymentKind) {
                    "pdd_transit" -> PaymentType.PDD_TRANSIT
                    "pdd_transit_commission" -> PaymentType.PDD_TRANSIT_COMMISSION
                    "internal_fine" -> PaymentType.INTERNAL_FINE
                    else -> PaymentType.OTHER
                },
                identifier = it.fineIdentifier
            )
        } ?: emptyList()

        val promocode = jsonResponse.payment?.promocode
        // Without a promocode object, the result is still a Promocode, with an empty code and link
        // and 0.0 bonus and amount.
        val promo = Promocode(
            code = promocode?.codeValue ?: "",
            bonus = promocode?.bonus ?: 0.0,
            amount = promocode?.amountValue ?: 0.0,
            link = promocode?.link ?: ""
        )

        val featureFlagsEntity = jsonResponse.featureFlags
        // Each flag is true only when the response holds true; a missing flags object or a null
        // flag gives false.
        val featuresEntity = Features(
            rateAppDialog = featureFlagsEntity?.rateAppDialog == true,
            mapLayers = featureFlagsEntity?.mapLayers == true,
            hideGosNumber = featureFlagsEntity?.hideGosNumber == true,
            plateNumberSearch = featureFlagsEntity?.plateNumberSearch == true,
            userRating = featureFlagsEntity?.userRating == true,
            locationPriority = featureFlagsEntity?.locationPriorityAccuracy == true,
            topMenuItems = mapMenuItems(jsonResponse.featureFlags),
            bottomMenuItems = jsonResponse.featureFlags?.bottomItems.orEmpty()
                .mapNotNull(this::mapMenuItem)
        )

        val sourceEmailVerification = jsonResponse.verification
        val emailVerification = EmailVerification(
            emailToVerify = sourceEmailVerification.requestedEmailValue,
            isVerified = sourceEmailVerification.isVerifiedValue
        )

        val payment = jsonResponse.payment
        val sourceBankCards = payment?.bankCards
        // A null card list gives no cards, and a card without a mask gets an empty masked number.
        val bankCards = sourceBankCards.orEmpty().map {
            PaymentData.BankCard(
                id = it.cardId,
                maskedCardNumber = it.cardMask ?: ""
            )
        }
        // The default card id stays nullable, while a missing bonus amount becomes 0.0.
        val paymentEntity = PaymentData(
            bankCards, payment?.defaultCardId, payment?.bonusAmount ?: 0.0
        )

        // Id, phone, rent, radar, rating, token, liveness and cashback text pass through
        // unchanged; only subscriptions gets an empty-list default.
        return UserEntity(
            id = jsonResponse.id,
            phoneNumber = jsonResponse.phoneNumber,
            firstName = firstNameEntity,
            lastName = lastNameEntity,
            email = emailEntity,
            status = parsedStatus,
            updateStatus = statusUpdateNeededEntity,
            rentId = jsonResponse.rentId,
            lastRent = jsonResponse.lastRent,
            radarId = jsonResponse.radarId,
            rating = jsonResponse.rating,
            token = jsonResponse.token,
            debtList = debtsEntities,
            promocode = promo,
            features = featuresEntity,
            emailVerification = emailVerification,
            paymentData = paymentEntity,
            incorrectFieldList = parseIncorrectDocuments(jsonResponse.incorrectFieldList),
            subscriptions = jsonResponse.subscriptions.orEmpty(),
            isLivenessFailed = jsonResponse.livenessFailedFlag,
            cashbackPercentageText = jsonResponse.cashbackText
        )
    }

    /**
     * Keeps each key and converts its document; a null map yields an empty map, and a missing
     * obligatory flag means not critical.
     */
    private fun parseIncorrectDocuments(
        source: Map<String, GetUserJsonResponse.IncorrectDocument>?
    ): Map<String, IncorrectDocument> {
        return source?.mapValues { entry ->
            IncorrectDocument(
                title = entry.value.titleText,
                description = entry.value.descriptionText,
                isCritical = entry.value.obligatoryFlag ?: false,
                incorrectFieldList = entry.value.fields.map {
                    IncorrectField(
                        anchorName = it.key ?: "",
                        description = it.fieldTitle ?: ""
                    )
                }
            )
        }.orEmpty()
    }

    /**
     * Example: top items [A, unknown, B] plus a premium name give [premium, A, B].
     */
    private fun mapMenuItems(sourceFeatureFlags: GetUserJsonResponse.Features?): List<MenuMoreItem> {
        val topItems = sourceFeatureFlags?.topItems.orEmpty().mapNotNull(::mapMenuItem).toMutableList()
        // The premium entry's name is the response string; its icon and action are fixed local
        // values.
        val premiumPaneItem = sourceFeatureFlags?.mtsPremiumItem?.let {
            MenuMoreItem(
                name = it,
                icon = MenuMoreItem.MenuIcon.MtsPremiumMenuIcon,
                action = MenuMoreItem.MenuMoreItemAction.OpenMtsPremiumSettings
            )
        }
        // The premium entry, when present, always comes first
        if (premiumPaneItem != null) {
            topItems.add(0, premiumPaneItem)
        }

        return topItems
    }

    /**
     * Returns null for unsupported action types so the mapNotNull callers skip that item.
     */
    private fun mapMenuItem(sourceItem: GetUserJsonResponse.Features.MenuMoreItem): MenuMoreItem? {
        // Matched exactly; an in-app event item with null attributes gets an empty map.
        val action = when (sourceItem.actionType) {
            "open_url" -> {
                MenuMoreItem.MenuMoreItemAction.OpenUrl(
                    url = sourceItem.actionParameters.url
                )
            }

            "send_in_app_event" -> {
                MenuMoreItem.MenuMoreItemAction.SendInAppEvent(
                    onScreenParameter = sourceItem.actionParameters.eventName,
                    attributes = sourceItem.actionParameters.attributes ?: emptyMap()
                )
            }

            else -> {
                null
            }
        }

        return if (action == null) {
            null
        } else {
            MenuMoreItem(
                name = sourceItem.itemName,
                icon = MenuMoreItem.MenuIcon.RemoteMenuIcon(sourceItem.iconLink),
                action = action
            )
        }
    }
}
