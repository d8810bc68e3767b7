package io.appmetrica.analytics.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.chrisbanes.insetter.ViewDimensions
import dev.chrisbanes.insetter.ViewState
import eu.syvirel.remoterepo.network.models.internalaccount.GetInternalAccountJsonResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/** The internal account's names: vF a pack of the list, Qu0 the account's analytics event. */
typealias vF = BonusPack
internal typealias Qu0 = InternalAccountLoadedEvent
typealias AlertDialogBuilder = MaterialAlertDialogBuilder

/** Reads the user's internal account (a()). */
class En0(private val api: InternalAccountApi) {
    suspend fun a(): InternalAccountEntity = api.getInternalAccount().let { r ->
        fun details(d: GetInternalAccountJsonResponse.DetailsResource) = InternalAccountEntity.DetailsResource(
            d.title, d.subtitle, d.infoBlocks.map { InternalAccountEntity.DetailsResource.InfoBlockResource(it.titleAlias, it.textAlias, it.iconAlias) },
            d.button?.let { InternalAccountEntity.DetailsResource.Button(it.text, it.link) },
        )
        val deposit = r.deposit_account
        InternalAccountEntity(
            InternalAccountEntity.BonusAccount(r.bonus_account.amount, r.bonus_account.title, r.bonus_account.description, details(r.bonus_account.details)),
            InternalAccountEntity.DepositAccount(
                deposit.amount, deposit.title, deposit.description,
                deposit.packages.map {
                    InternalAccountEntity.DepositAccount.PackageResource(
                        it.id, it.amountText, it.badgeText, it.purchaseButtonText, it.isDefault,
                        InternalAccountEntity.DepositAccount.PackageResource.ConfirmDialog(it.confirmDialog.title, it.confirmDialog.description),
                    )
                },
                details(deposit.details),
            ),
        )
    }
}

/**
 * Buys a bonus pack (c): the payment is created, then read until it is settled. A refusal comes as
 * le1: a (406) the pack is not available, b (409) the payment failed, c an unknown error.
 */
class ie1(private val api: BonusPackageApi) {
    data class a(val bonusPackId: String, val userId: String, val paymentMethodId: String?)

    /** A settled payment: s() failed for want of money, t() succeeded, q() the message to show. */
    class Payment(private val insufficient: Boolean, private val success: Boolean, private val message: String) {
        fun s() = insufficient
        fun t() = success
        fun q() = message
    }

    suspend fun c(request: a): Payment {
        var payment = try {
            api.createBonusPackagePayment(request.bonusPackId, request.userId, request.paymentMethodId)
        } catch (e: HttpResponseException) {
            throw when (e.statusCode) {
                406 -> le1.a()
                409 -> le1.b()
                else -> le1.c()
            }
        }
        while (payment.status.equals("in_process", ignoreCase = true)) {
            delay(1_000)
            payment = api.getBonusPackagePayment(payment.id)
        }
        return Payment(payment.error?.code == 406, payment.status.equals("success", ignoreCase = true), payment.user_messages.success)
    }
}

sealed class le1 : Exception() {
    class a : le1()
    class b : le1()
    class c : le1()
}

/** Sent when a bonus pack's purchase starts. */
class Pu0(private val bonusPackId: String) : CustomAnalyticsEvent("internal_acc_deposit_top_up") {
    override fun params(): Map<String, Any?> = mapOf("bonus_package_id" to bonusPackId)
}

/** Hands [block] each window-insets change with the view's padding and margins as they were; it answers the insets to pass on. */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, ViewDimensions, ViewDimensions) -> WindowInsetsCompat) {
    val initial = ViewState(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets, initial.paddings, initial.margins) }
    ViewCompat.requestApplyInsets(this)
}

fun RecyclerView.addItemSpacing(space: Int) = RecyclerViewSpacing.addItemSpacing(this, space)

fun dpToPx(value: Int) = DimensionUtils.dpToPx(value)

/** A click listener that takes one click at a time while [owner] lives. */
fun View.onClickDebounce(owner: LifecycleOwner, action: () -> Unit) = setOnClickListener(owner.lifecycleScope.coroutineContext, action)

/** Collects the flow while [owner] is started. */
fun <T> Flow<T>.observe(owner: LifecycleOwner, action: (T) -> Unit) = LifecycleFlowCollector.collectWhileStarted(this, owner, action)

/** Listens once for the result that another screen sends under [requestKey]. */
fun Fragment.requestResult(requestKey: String, onResult: (Bundle) -> Unit) = setFragmentResultListener(requestKey) { _, bundle -> onResult(bundle) }

/** A button that shows a purchase in progress. */
var MaterialButton.isLoading: Boolean
    get() = isActivated
    set(value) {
        isActivated = value
    }
