package io.appmetrica.analytics.impl

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewbinding.ViewBinding
import eu.syvirel.remoterepo.network.client.ApiClient
import eu.syvirel.remoterepo.network.models.user.GetUserRatingDetailsErrorJsonResponse
import eu.syvirel.remoterepo.network.models.user.GetUserRatingDetailsJsonResponse
import kotlin.coroutines.CoroutineContext

/** The profile's names: Hh1 the rating details, T31 the rating's analytics event, nc1 the statistics dialog's view model. */
typealias Hh1 = RatingDetailsEntity
typealias T31 = PROFILE_RATING
typealias nc1 = eu.syvirel.app.ui.profile.statistics.ProfileStatisticsDialogViewModel

/**
 * Reads the user's rating details from the backend (the profile's use case, a()). A 410 with an error body is a
 * rating that is not available: qP1.a with the body's title and description (as the pile's UserRatingRepository
 * and UserRatingErrorMapper map it).
 */
class Co0(private val api: UserApi) {
    suspend fun a(): Hh1 = try {
        api.getRatingDetails()
    } catch (e: retrofit2.HttpException) {
        val error = e.response()?.errorBody()?.string()?.takeIf { e.code() == 410 }?.let {
            ApiClient.moshi.m.adapter(GetUserRatingDetailsErrorJsonResponse::class.java).fromJson(it)?.error
        }
        throw error?.let { qP1.a(it.title, it.description) } ?: e
    }.let { r ->
        val rating = r.ratingView
        RatingDetailsEntity(
            r.updateDateView,
            RatingDetailsEntity.RatingInfo(
                rating.ratingValue, rating.maxRatingValue, rating.ratingCalculationCompletionValue, rating.drivenTextProgressValue,
                rating.drivenTextDetailValue, rating.ratingButtonValue?.let { RatingDetailsEntity.RatingInfo.RatingButton(it.titleValue, it.linkValue) },
                RatingDetailsEntity.RatingInfo.BackgroundColors(rating.backgroundColorsValue.startColorValue, rating.backgroundColorsValue.endColorValue),
            ),
            r.statisticsView.let { s ->
                RatingDetailsEntity.Statistics(
                    s.statisticsDetailTitleValue, s.statisticsDetailTextValue, s.finesDetailTitleValue, s.finesDetailTextValue,
                    s.drivingInfoValue?.map { RatingDetailsEntity.Statistics.DrivingInfo(it.nameValue, it.valueValue) },
                    s.finesValue?.map { RatingDetailsEntity.Statistics.Fine(it.nameValue, it.valueValue) },
                )
            },
            r.loyaltyView?.let { l ->
                fun block(b: GetUserRatingDetailsJsonResponse.LoyaltyBenefits.Block) =
                    RatingDetailsEntity.LoyaltyBenefits.Block(b.titleValue, b.linkValue, b.isEnabledValue, b.statusTextValue)
                RatingDetailsEntity.LoyaltyBenefits(l.titleValue, l.subtitleValue, block(l.leftBlockValue), l.rightBlockValue?.let(::block))
            },
            r.actionsView.map {
                val type = when (it.actionValue) {
                    "open_url" -> RatingDetailsEntity.ActionType.OPEN_URL_ACTION
                    "open_stats" -> RatingDetailsEntity.ActionType.OPEN_STATS_ACTION
                    else -> RatingDetailsEntity.ActionType.NONE
                }
                RatingDetailsEntity.Action(it.nameValue, it.iconValue, type, it.linkValue)
            },
        )
    }
}

/** The rating's refusals: [a] a rating that is not available, with its title h() and description g(). */
object qP1 {
    class a(private val title: String, private val description: String) : Exception(title) {
        fun h() = title
        fun g() = description
    }
}

/** Hands [block] the view and the system bars' insets on each insets change. */
fun View.applyWindowSystemInsets(block: (View, Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/** A click listener that takes one click at a time: clicks within half a second of the last are dropped. */
fun View.setOnClickListener(context: CoroutineContext, listener: () -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (last.let { it == null || now - it >= 500 }) {
            last = now
            listener()
        }
    }
}

/** A list item holder that lives as long as its list's screen view: its lifecycle is that view's. */
open class LifecycleViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) : QR1(parent, layoutId), LifecycleOwner {
    private val owner = checkNotNull(parent.findViewTreeLifecycleOwner())
    override val lifecycle get() = owner.lifecycle

    fun <T : ViewBinding> viewHolderLazy(bindingClass: Class<T>) = ViewHolderBindingDelegate.viewBinding(this, bindingClass)
}
