/*
 * Bundles many small UI callbacks into one Function0. The integer a chooses the branch, and b is
 * the screen, activity, view model holder or view that the branch acts on. Most branches react to
 * a tap or close: they log an analytics event, post a fragment result, launch a coroutine in a
 * view model's scope, navigate or dismiss a dialog, and then return Unit. A few branches instead
 * return a value for the caller, such as an intent flag, a Boolean check or a parsed value. Any a
 * above 24 treats b as a View.
 */
package io.appmetrica.analytics.impl

import android.Manifest
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.skydoves.balloon.internals.ViewPropertyKt
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment
import eu.syvirel.app.ui.casco.CascoStatusFragment
import eu.syvirel.app.ui.main.calculator.CalculatorFragment
import eu.syvirel.app.ui.main.car.locationcorrectionbanner.LocationCorrectionBannerBottomSheetDialog
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.main.places.PlacesFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.finished.RentFinishedFragment
import eu.syvirel.app.ui.main.rent.prepare.EFuelCardInfoDialogFragment
import eu.syvirel.app.ui.main.rent.prepare.LocationPermittedDriveContinuation
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareFragment
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.FinishRefillDialogFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment
import eu.syvirel.app.ui.mtspremium.MtsPremiumFragment
import eu.syvirel.app.ui.onboarding.OnboardingFragment
import eu.syvirel.app.ui.primary.PrimaryActivity
import eu.syvirel.app.ui.promocode.PromoCodeFragment
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog
import eu.syvirel.app.ui.stories.StoriesFragment
import eu.syvirel.app.ui.support.SupportDialogFragment
import java.time.LocalDate
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Dispatchers

class Xr(@JvmField val a: Int, @JvmField val b: Any?) : Function0<Any?> {

    override fun invoke(): Any? = when (a) {
        // Asks for confirmation before logging out. Only the positive button gets a callback tied
        // to the fragment; the negative one is built without it.
        0 -> {
            val accountManagementFragment = b as AccountManagementFragment
            accountManagementFragment.requireContext().let {
                NP0(it).setTitle(
                    ru.belkacar.belkacar.R.string.account_management_confirm_logout_header
                ).setPositiveButton(
                    ru.belkacar.belkacar.R.string.account_management_confirm_logout_confirm_button,
                    Rr(accountManagementFragment, 0)
                ).setNegativeButton(
                    ru.belkacar.belkacar.R.string.account_management_confirm_logout_cancel_button,
                    Qr()
                ).show()
            }
            Unit
        }
        // A missing intent, missing extras or a missing key all read as false.
        1 -> {
            (b as PrimaryActivity).intent?.extras?.getBoolean("ignore_registration_chat") ?: false
        }
        2 -> {
            FragmentExtensions.F((b as CalculatorFragment).requireContext(), 0, null, null, 15)
        }
        3 -> {
            val it = b as CascoStatusFragment
            FragmentExtensions.F(
                it.requireContext(),
                ru.belkacar.belkacar.R.color.alpha_white_70,
                null,
                hp(6, it),
                4
            )
        }
        // True only when a bottom sheet exists and its c() returns false. A null sheet gives
        // false, because null == false is false.
        4 -> {
            (b as ChooseGasStationFragment).bottomSheet?.c() == false
        }
        5 -> {
            (b as EFuelCardInfoDialogFragment).dismiss()
        }
        // The true flag is handed to the parent fragment manager under the request key before
        // dismiss(), while the dialog is still attached.
        6 -> {
            val finishRefillDialogFragment = b as FinishRefillDialogFragment
            finishRefillDialogFragment.parentFragmentManager.c0(
                bundleOf("RESPONSE_KEY_FINISH_REFILL_ACTION" to true),
                "REQUEST_KEY_FINISH_REFILL_ACTION"
            )
            finishRefillDialogFragment.dismiss()
        }
        7 -> {
            val locationCorrectionBannerBottomSheetDialog = b as LocationCorrectionBannerBottomSheetDialog
            val viewModel = locationCorrectionBannerBottomSheetDialog.viewModel as lK0
            // The tap is logged first. If the dialog has no context, the URL is not opened, but
            // the event is still recorded.
            viewModel.E.b("car_loccor_banner_url_btn_clk")
            val url = (locationCorrectionBannerBottomSheetDialog.args as jK0).e
            locationCorrectionBannerBottomSheetDialog.context?.let {
                VR.a(it, url)
            }
            Unit
        }
        8 -> {
            (b as MtsPremiumFragment).activityViewModel.H()
            Unit
        }
        9 -> {
            b as NavigationFragment
            b.bottomSheet?.let {
                // An automatic peek height is mapped to -1, so min picks -1 in that case. For
                // example, a peekHeight of 300 and a panelOffset of 200 give a min of 200, the
                // view moves up 200 px, and the offset reported is height + bottomMargin + 200.
                val min = Math.min(if (it.a.peekHeightAuto) -1 else it.a.peekHeight, b.panelOffset())
                val offset = b.binding.d.height +
                        ((b.binding.d.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + min
                b.binding.d.translationY = -min.toFloat()
                b.viewModel.a(offset, NavigationFragment.TAG)
            }
            Unit
        }
        10 -> {
            // Reads the view model through M0.value and launches TV0 in its scope with the current
            // e2() result.
            val it = b as RV0
            val value = it.M0.value as UV0
            val e2 = it.e2()
            CoroutineLauncher.launchBlock(value.viewModelScope, null, null, TV0(value, RV0.R0, e2, null), 3)
            Unit
        }
        11 -> {
            (b as AppPreferences).b.d0()
        }
        12 -> {
            val onboardingFragment = b as OnboardingFragment
            yF1(
                onboardingFragment.view,
                com.appsflyer.internal.k(15, onboardingFragment),
                Ws(14, onboardingFragment)
            )
        }
        13 -> {
            // The preset covers the month that ends today. minusMonths clamps to the last valid
            // day, so from the 31st of a month whose previous month has 30 days it lands on the
            // 30th.
            val now = LocalDate.now()
            val periodSelectionDialog = b as PeriodSelectionDialog
            with(periodSelectionDialog) {
                parentFragmentManager.c0(
                    bundleOf("EXTRA_RESULT_SELECTION" to PeriodSelectionDialog.Selection(now.minusMonths(1L), now)),
                    "EXTRA_REQUEST_PERIOD"
                )
            }
            periodSelectionDialog.getViewModel().H()
            Unit
        }
        14 -> {
            (b as PermissionScreenFactory).I0.a(Manifest.permission.CAMERA)
            Unit
        }
        // Starts Tz on the IO dispatcher in the input view model's scope, so the work is cancelled
        // when that view model is cleared.
        15 -> {
            (b as PhoneNumberFragment).inputViewModel.let {
                CoroutineLauncher.launchBlock(
                    it.viewModelScope,
                    Dispatchers.IO,
                    null,
                    Tz(it, null),
                    2
                )
            }
            Unit
        }
        16 -> {
            // Clears the entered PIN, redraws the indicators, reports the now-empty code, and then
            // returns true.
            val pinFragment = b as PinLockFragment
            pinFragment.d2().d.run {
                code = ""
                updateIndicators()
                onCodeChanged(code)
            }
            true
        }
        17 -> {
            val placesFragment = b as PlacesFragment
            val viewModel = placesFragment.viewModel
            val tag = PlacesFragment.TAG
            val offset = placesFragment.panelOffset()
            CoroutineLauncher.launchBlock(viewModel.viewModelScope, null, null, z71(viewModel, tag, offset, null), 3)
            Unit
        }
        18 -> {
            // Navigates to the free-ride screen with an empty argument bundle.
            val promoCodeFragment = b as PromoCodeFragment
            FragmentExtensions.navController(promoCodeFragment).run {
                j(ru.belkacar.belkacar.R.id.action_promoCodeFragment_to_freeRideFragment, Bundle())
            }
            Unit
        }
        19 -> {
            // Logs the parking-button tap before handing the top sheet holder to Y51.a.
            val rentDrivingFragment = b as RentDrivingFragment
            rentDrivingFragment.viewModel.analytics.b("rent_drive_pan_parking_btn_clk")
            Y51.a(rentDrivingFragment, rentDrivingFragment.topSheetHolder)
            Unit
        }
        20 -> {
            (b as RentFinishedFragment).run {
                listener?.onEvent(Lo(22, this))
            }
            Unit
        }
        // A null S0 value yields null without calling Gm1.n.valueOf.
        21 -> {
            ((b as RentScreenFragment).S0.value as String?)?.let {
                Gm1.n.valueOf(it)
            }
        }
        22 -> {
            val rentPrepareFragment = b as RentPrepareFragment
            val rentPrepareViewModel = rentPrepareFragment.viewModel
            // collectChecks runs even when the tap is then ignored.
            val checks = rentPrepareFragment.collectChecks()
            // Ignores the tap while the view model is loading or starting. A null value counts as
            // not busy.
            if (rentPrepareViewModel.isLoading.value != true && rentPrepareViewModel.isStarting.value != true) {
                CoroutineLauncher.launchBlock(
                    rentPrepareViewModel.viewModelScope,
                    Dispatchers.IO,
                    null,
                    LocationPermittedDriveContinuation(checks, rentPrepareViewModel, null),
                    2
                )
            }
            Unit
        }
        23 -> {
            (b as StoriesFragment).activityViewModel.H()
            Unit
        }
        24 -> {
            val supportDialogFragment = b as SupportDialogFragment
            // The analytics event is sent only when clickEvents.a is non-null. The interactor call
            // and dismiss() run either way.
            supportDialogFragment.viewModel.clickEvents.a?.let {
                supportDialogFragment.viewModel.analyticsTracker.b(it)
            }
            supportDialogFragment.interactor?.onSupportAction()
            supportDialogFragment.dismiss()
        }
        else -> ViewPropertyKt.a(b as View)
    }
}
