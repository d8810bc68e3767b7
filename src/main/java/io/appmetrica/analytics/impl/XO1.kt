package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse

/** The remote icon (c.a.b.b) as a menu icon. */
private class RemoteIcon(url: String) : XO1.c.a.b.b(url), XO1.c.a.b

/**
 * The user model under the short name its callers use (its readable twin is UserEntity): getters
 * A() active rent, B() cashback banner text, C() debts, D() email, E() email verification,
 * F() features, O() id, T() needs attention, V() payment data, a0() status, b0() rating. [a] maps the server's
 * answer.
 */
class XO1(
    private val id: String,
    private val phone: String,
    private val firstName: String?,
    private val lastName: String?,
    private val email: String?,
    private val status: i,
    private val forceUpdate: d,
    private val activeRentId: String?,
    private val lastRentId: String?,
    private val debts: List<a>,
    private val promocode: h,
    private val features: c,
    private val emailVerification: b,
    private val paymentData: g,
    private val incorrectDocuments: Map<String, e>,
    private val subscriptions: List<String>,
    private val cashbackText: String?,
    private val rating: String? = null,
) {
    fun A() = activeRentId
    fun B() = cashbackText
    fun C() = debts
    fun D() = email
    fun E() = emailVerification
    fun F() = features
    fun G() = firstName
    fun H() = forceUpdate
    fun O() = id
    fun P() = incorrectDocuments
    fun Q() = lastName
    fun R() = lastRentId
    fun T() = debts.any() || incorrectDocuments.any() || status == i.DECLINE ||
        (status == i.NEWBIE && email.isNullOrBlank()) || forceUpdate == d.HARD
    fun U() = subscriptions
    fun V() = paymentData
    fun W() = phone
    fun X() = promocode
    fun a0() = status
    fun b0() = rating

    /** A debt: i() amount, j() fine id, k() id, l() kind. */
    class a(private val id: String, private val amount: Double, private val kind: XO1.a.a, private val fineId: String?) {
        fun i() = amount
        fun j() = fineId
        fun k() = id
        fun l() = kind

        enum class a { PDD_TRANSIT, PDD_TRANSIT_COMMISSION, INTERNAL_FINE, OTHER }
    }

    /** Email verification: e() the email waiting for confirmation, f() whether it is verified. */
    class b(private val requestedEmail: String?, private val verified: Boolean) {
        fun e() = requestedEmail
        fun f() = verified
    }

    /** Features: o() bottom and p() top items of the menu. */
    class c(private val bottomItems: List<a>, private val topItems: List<a>) {
        fun o() = bottomItems
        fun p() = topItems

        /** A remote menu item: f() action, g() icon, h() name. */
        class a(private val name: String, private val icon: b, private val action: a_2) {
            fun f() = action
            fun g() = icon
            fun h() = name

            sealed interface a_2 {
                data object a_3 : a_2
                data class b(private val url: String) : a_2 { fun d() = url }
                data class c_2(private val name: String, private val params: Map<String, String>) : a_2 {
                    fun e() = name
                    fun f() = params
                }
            }

            sealed interface b {
                data object a : XO1.c.a.b
                open class b(private val url: String) { fun d() = url }
            }
        }
    }

    /** How an app update is offered: SOFT may be put off, HARD may not. */
    enum class d { HARD, SOFT, NONE }

    class e(val title: String, val description: String, val isObligatory: Boolean, val fields: List<f>)

    /** An incorrect document's field: f() its key, g() whether it is a selfie, h() its title. */
    class f(private val apiKey: String, private val title: String) {
        fun f() = apiKey
        fun g() = apiKey.contains("selfie")
        fun h() = title
    }

    /** Payment data: f() cards, g() bonus amount, h() default card id. */
    class g(private val cards: List<Pair<String, String>>, private val bonus: Double, private val defaultCardId: String?) {
        fun f() = cards
        fun g() = bonus
        fun h() = defaultCardId
    }

    /** The referral code: g() amount, h() code, i() bonus, j() link. */
    class h(private val code: String, private val bonus: Double, private val amount: Double, private val link: String) {
        fun g() = amount
        fun h() = code
        fun i() = bonus
        fun j() = link
    }

    enum class i { NEWBIE, IN_PROCESS, APPROVE, DECLINE }

    companion object {
        fun a(r: GetUserJsonResponse): XO1 {
            val status = when (r.status?.lowercase()) {
                "newbie" -> i.NEWBIE
                "in_process" -> i.IN_PROCESS
                "approve" -> i.APPROVE
                "decline" -> i.DECLINE
                else -> throw IllegalStateException("Unknown user's status: " + r.status)
            }
            val update = when (r.updateStatus?.lowercase()) { "soft" -> d.SOFT; "hard" -> d.HARD; else -> d.NONE }
            val debts = r.debtList.orEmpty().map {
                val kind = when (it.paymentKind) {
                    "pdd_transit" -> a.a.PDD_TRANSIT
                    "pdd_transit_commission" -> a.a.PDD_TRANSIT_COMMISSION
                    "internal_fine" -> a.a.INTERNAL_FINE
                    else -> a.a.OTHER
                }
                a(it.debtId, it.debtAmount, kind, it.fineIdentifier)
            }
            val promo = r.payment?.promocode
            val flags = r.featureFlags
            val top = flags?.topItems.orEmpty().mapNotNull(::item).toMutableList()
            flags?.mtsPremiumItem?.let { top.add(0, c.a(it, c.a.b.a, c.a.a_2.a_3)) }
            return XO1(
                r.id.orEmpty(), r.phoneNumber.orEmpty(), r.personalFields?.firstNameValue, r.personalFields?.lastNameValue,
                r.personalFields?.emailAddress, status, update, r.rentId, r.lastRent, debts,
                h(promo?.codeValue.orEmpty(), promo?.bonus ?: 0.0, promo?.amountValue ?: 0.0, promo?.link.orEmpty()),
                c(flags?.bottomItems.orEmpty().mapNotNull(::item), top),
                b(r.verification.email, r.verification.isVerifiedFlag),
                g(r.payment?.bankCards.orEmpty().map { it.cardId to (it.cardMask ?: "") }, r.payment?.bonusAmount ?: 0.0, r.payment?.defaultCardId),
                r.incorrectFieldList.orEmpty().mapValues { (_, doc) ->
                    e(doc.titleText, doc.descriptionText, doc.obligatoryFlag ?: false, doc.fields.map { f(it.key ?: "", it.fieldTitle ?: "") })
                },
                r.subscriptions.orEmpty(), r.cashbackText, r.rating,
            )
        }

        private fun item(it: GetUserJsonResponse.Features.MenuMoreItem): c.a? {
            val action = when (it.actionType) {
                "open_url" -> c.a.a_2.b(it.actionParameters.urlLink.orEmpty())
                "send_in_app_event" -> c.a.a_2.c_2(it.actionParameters.eventNameText.orEmpty(), it.actionParameters.eventParamsMap.orEmpty())
                else -> return null
            }
            return c.a(it.itemName, RemoteIcon(it.iconLink), action)
        }
    }
}
