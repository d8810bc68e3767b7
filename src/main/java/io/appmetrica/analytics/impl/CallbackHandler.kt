/*
 * Runs one of many unrelated callback behaviours, chosen by `kind`, on the single argument it is
 * called with. Each branch casts `target` and the argument to the types that branch expects, so a
 * wrong pairing of kind, target and argument fails at the cast. Most branches update a fragment's
 * views or navigate in response to a view-state value. Others build Mapbox layer expressions or
 * layer settings, set flags, or fill request objects. Every branch returns Unit except kind 1,
 * which returns an expression, and kind 23, which returns Some or None.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.switchCase
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.ConfirmFragment
import eu.syvirel.app.ui.casco.CascoStatusFragment
import eu.syvirel.app.ui.hde.HDEFAQFragment
import eu.syvirel.app.ui.hde.HDEFAQViewModel
import eu.syvirel.app.ui.internalaccount.InternalAccountFragment
import eu.syvirel.app.ui.main.MainFragment
import eu.syvirel.app.ui.main.MainViewModel
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.addresssearch.AddressViewModel
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.main.places.PlacesFragment
import eu.syvirel.app.ui.main.radar.RadarFragment
import eu.syvirel.app.ui.main.radar.RadarViewModel
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.mainmenu.MainMenuFragment
import eu.syvirel.app.ui.mtspremium.MtsPremiumFragment
import eu.syvirel.app.ui.onboarding.Onboarding
import java.io.IOException
import java.time.Instant
import java.util.Collections
import java.util.Locale
import kotlin.collections.joinToString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * `kind` selects the branch and `target` is the object that branch acts on. Both are fixed at
 * construction, so one instance always runs the same branch every time it is invoked.
 */
class CallbackHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Adds a get of the properties and then a literal holding the visible ids joined
                // by single spaces, with each id first passed through the transform. For example,
                // ids a and b become "a b" if the transform leaves them unchanged, and an empty
                // list gives an empty string.
                val value = p1 as Expression.ExpressionBuilder
                val target = target as MapComponentLayer
                value.get { literal("properties") }
                value.literal(
                    target.visibleIds.joinToString(
                        separator = " ",
                        transform = UiActionHandler2(0)
                    )
                )
                return Unit
            }

            1 -> {
                // The Float argument is widened to Double and combined with the layer's current
                // theme, and the created expression is returned instead of Unit.
                val value = p1 as Float
                val target = target as GaugeLayer
                return target.createExpression(
                    value.toDouble(),
                    target.theme
                )
            }

            2 -> {
                val addresses = p1 as AddressViewModel.ViewState
                // Loading and Empty are ignored here, so the views keep whatever the previous
                // state showed.
                if (addresses != AddressViewModel.ViewState.Loading && addresses != AddressViewModel.ViewState.Empty) {
                    val target = target as AddressFragment
                    if (addresses == AddressViewModel.ViewState.Searching) {
                        val errorView = target.binding.errorView
                        ViewAnimations.gone(errorView)
                        ViewAnimations.visible(target.binding.progress)
                        ViewAnimations.invisible(target.binding.addressList)
                    } else if (addresses == AddressViewModel.ViewState.CarTaken) {
                        // CarTaken marks the ride as started, reports true to the optional
                        // listener (skipped when it is null), and then closes the screen.
                        target.isRideStarted = true
                        target.onRideStartedResponse?.invoke(true)
                        FragmentNavigation.close(target)
                    } else if (addresses is AddressViewModel.ViewState.Error) {
                        val errorView = target.binding.errorView
                        ViewAnimations.visible(errorView)
                        ViewAnimations.gone(target.binding.progress)
                        ViewAnimations.invisible(target.binding.addressList)
                        target.binding.errorTitle.text =
                            addresses.title
                        target.binding.errorDescription.text =
                            addresses.description
                    } else {
                        // At this point only Success is accepted, and any other subtype throws,
                        // which keeps the chain of checks exhaustive.
                        if (addresses !is AddressViewModel.ViewState.Success) {
                            throw NoWhenBranchMatchedException()
                        }
                        ViewAnimations.gone(target.binding.errorView)
                        ViewAnimations.gone(target.binding.progress)
                        ViewAnimations.visible(target.binding.addressList)
                        val adapter = (target.stopPointAdapter.value as StopPointAdapter)
                        adapter.setItems(addresses.addresses)
                        // After the new items are set, the list jumps back to its first entry.
                        target.binding.addressList.scrollToPosition(0)
                    }
                }
                return Unit
            }

            3 -> {
                val value = p1 as Int
                val target = target as InsetsFragment
                // The status bar height is applied as the top margin of the top container.
                val rootView = target.binding.topContainer


                // Only margin-aware layout params can carry a top margin. With any other params
                // type the margin step is skipped, but the indent callback below still runs.
                if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.topMargin = (value).toInt()


                    // Assigning the params back makes the view request a new layout, so the
                    // changed margin takes effect.
                    rootView.layoutParams = marginLayoutParams
                }

                // The bottom indent is read from the current insets at this moment, so the
                // fragment receives both indents in one call.
                target.onVerticalIndentsChanged(
                    statusBarHeight = value,
                    navigationHeight = target.insets.getIndent(IndentSide.BOTTOM).toInt()
                )
                return Unit
            }

            4 -> {
                val value = p1 as Boolean?
                val target = target as CameraFragment
                // A null value leaves both views as they are. True shows the content and hides the
                // placeholder, and false does the reverse.
                if (value != null) {
                    if (value) {
                        ViewAnimations.visible(target.binding.contentGroup)
                        ViewAnimations.invisible(target.binding.placeholder)
                    } else {
                        ViewAnimations.gone(target.binding.contentGroup)
                        ViewAnimations.visible(target.binding.placeholder)
                    }
                }
                return Unit
            }

            5 -> {
                val value = p1 as List<*>
                val viewModel = (target as CarReviewAfterRentFragment).viewModel
                val viewModelScope = viewModel.viewModelScope

                // The work runs on the IO dispatcher in the view model's scope, so it is cancelled
                // when the view model is cleared, not when the fragment's view goes away.
                viewModelScope.launch(Dispatchers.IO) {
                    viewModel.setRequiredImagesToUi(value)
                }
                return Unit
            }

            6 -> {
                val value = p1 as String
                val target = target as CascoStatusFragment
                val navController = target.findNavController()
                // The argument bundle carries the document URL, no fine id and both flags set to
                // false. Kind 15 builds the same bundle for a different navigation action.
                val bundle = Bundle()
                bundle.putString("url", value)
                bundle.putString("fine_id", null)
                bundle.putBoolean("is_acceptable_doc", false)
                bundle.putBoolean("ignore_cache", false)
                navController.navigate(
                    ru.belkacar.belkacar.R.id.action_casco_status_to_pdfViewerFragment,
                    bundle
                )
                return Unit
            }

            7 -> {
                // The argument is a pair of the city list and the current state string. A new
                // adapter is built on every call, with its item callback bound to this dialog.
                val p1 = p1 as Pair<*, *>
                val cities = p1.first as List<*>
                val state = p1.second as String
                val target = target as CitiesListDialogFragment
                val binding = target.binding
                binding.citiesList.adapter = CitiesAdapter(
                    cities,
                    state,
                    ItemCallbackHandler(6, target)
                )
                return Unit
            }

            8 -> {
                val value = p1 as String
                val popupText = (target as ConfirmFragment).binding.message
                popupText.text = value
                return Unit
            }

            9 -> {
                // Any IOException reported here switches the poller to slower updates, and the
                // exception itself is not inspected.
                val value = p1 as IOException
                val target = target as UpdatePoller
                target.shouldSlowUpdate = true
                return Unit
            }

            10 -> {
                val value = p1 as RequestParams
                val target = target as Screen.State.Content.Item.Entry
                // The request is filled with the entry's data and its type is set to 2.
                value.data = target.data
                value.type = 2
                return Unit
            }

            11 -> {
                val value = p1 as HDEFAQViewModel.State
                val target = target as HDEFAQFragment
                // Loading shows only the progress and Content shows only the content. Any other
                // state throws.
                if (value == HDEFAQViewModel.State.Loading) {
                    val progress = target.binding.progress
                    ViewAnimations.visible(progress)
                    ViewAnimations.gone(target.binding.content)
                } else {
                    if (value != HDEFAQViewModel.State.Content) {
                        throw NoWhenBranchMatchedException()
                    }
                    ViewAnimations.gone(target.binding.progress)
                    ViewAnimations.visible(target.binding.content)
                }
                return Unit
            }

            12 -> {
                val value = p1 as List<*>
                val target = target as InternalAccountFragment
                val accountAdapter = (target.accountAdapter.value as AccountAdapter)
                // The items are replaced wholesale, and the whole list is redrawn.
                accountAdapter.items = value
                accountAdapter.notifyDataSetChanged()
                // The first item flagged as selected supplies the shown account. With none
                // selected, the label keeps its previous text and visibility.
                val selectedAccount = value.find { (it as AccountItem).selected } as AccountItem?
                if (selectedAccount != null) {
                    target.binding.currentAccount.text =
                        selectedAccount.account.displayName()
                    ViewAnimations.visible(target.binding.currentAccount)
                }
                return Unit
            }

            13 -> {
                val value = p1 as MainViewModel.RadarIconType
                val target = target as MainFragment
                target.navigationFragment.binding.navigationBar.setRadarIconType(value)
                // Only the ABSENT type is forwarded, and only to a fragment in the container that
                // implements the listener. A missing fragment, or any other icon type, is ignored.
                if (value == MainViewModel.RadarIconType.ABSENT) {
                    val rideFragment =
                        target.childFragmentManager.findFragmentById(ru.belkacar.belkacar.R.id.fragment_container) as? RadarAbsentListener
                    rideFragment?.onRadarAbsent()
                }
                return Unit
            }

            14 -> {
                val person = p1 as UserProfile
                val fullName = person.fullName
                // The phone is normalized and then formatted for the country code RU, taken from
                // the Russian locale.
                val phone = person.phone
                    .let { PhoneNumberUtils.formatNumber(PhoneNumbers.normalize(it), Locale("ru", "RU").country) }
                val target = target as MainMenuFragment
                // A blank name falls back to the phone number in the name row, and the phone row
                // is then emptied so the number is not shown twice.
                target.binding.nameText.text = fullName.ifBlank { phone }
                target.binding.phoneText.text = if (fullName.isBlank()) "" else phone
                // The premium item is shown only when the subscription list contains that exact
                // key.
                target.binding.mtsPremiumItem.visibility =
                    if (person.subscriptions.contains("mts_premium")) View.VISIBLE else View.GONE
                target.binding.profileItem.setOnClickListener(ClickHandler(5, target))
                target.binding.finesItem.visibility =
                    if (person.finesSettings.isEnabled) View.VISIBLE else View.GONE
                // The badge is updated only when fines are enabled. It shows the fin id when that
                // id is non-null and non-empty, and it is hidden otherwise.
                if (person.finesSettings.isEnabled) {
                    val finId = person.finId
                    val hasCas =
                        finId?.isNotEmpty() == true
                    if (hasCas) {
                        target.binding.finesBadge.visibility = View.VISIBLE
                        target.binding.finesBadge.text = person.finId
                    } else {
                        target.binding.finesBadge.visibility = View.GONE
                    }
                }
                // The fines click listener is bound to the lifecycle coroutine context. It is
                // attached again on every profile update, even while the item is hidden.
                ViewAnimations.setOnSafeClickListener(
                    target.binding.finesItem,
                    target.lifecycle.coroutineScope.coroutineContext,
                    block = ActionHandler(15, target)
                )
                return Unit
            }

            15 -> {
                val value = p1 as String
                val target = target as MtsPremiumFragment
                val navController = target.findNavController()
                val bundle = Bundle()
                bundle.putString("url", value)
                bundle.putString("fine_id", null)
                bundle.putBoolean("is_acceptable_doc", false)
                bundle.putBoolean("ignore_cache", false)
                navController.navigate(
                    ru.belkacar.belkacar.R.id.action_mts_premium_to_pdfViewerFragment,
                    bundle
                )
                return Unit
            }

            16 -> {
                val target = target as NavigationFragment
                // While the user drags the panel, it is not forced open. Otherwise the panel is
                // marked as not hidden and showPanel is called with true.
                if (!target.isDragging) {
                    target.isHidden = false
                    target.showPanel(true)
                }
                return Unit
            }

            17 -> {
                val target = target as ActionSheet
                // The action is dropped when no callback is set.
                target.callback?.onAction()
                return Unit
            }

            18 -> {
                val setup = p1 as ScreenSetup
                // The status bar indent comes from the onboarding page held as the target.
                ScreenSetup.update(
                    setup,
                    indentStatusBar = (target as Onboarding.Page).indentStatusBar,
                    onActionButtonClick = UiActionHandler2(24)
                )
                return Unit
            }

            19 -> {
                val target = target as PlacesFragment
                // This branch only logs an analytics event, and the argument is not read.
                target.viewModel.analytics.logEvent("places_expanded")
                return Unit
            }

            20 -> {
                val value = p1 as RadarViewModel.Selection
                val pair = value.dateTime
                val newHour = value.hour
                val newMinutes = value.minutes
                val target = target as RadarFragment
                // The hour, minutes, place and date-time from the selection are passed straight to
                // updateRadar.
                target.updateRadar(
                    dateTime = pair,
                    newMinutes,
                    value.place,
                    newHour
                )
                return Unit
            }

            21 -> {
                val value = p1 as RentEntity
                val status = value.status
                val target = target as RefillInGasStationFragment
                // Any status other than PARKING gets the driving text and the unlock icon.
                if (status == RentEntity.Status.PARKING) {
                    target.binding.actionButton.text =
                        target.getString(ru.belkacar.belkacar.R.string.refill_parking_button)
                    target.binding.actionButton.setIconResource(ru.belkacar.belkacar.R.drawable.ic_lock)
                } else {
                    target.binding.actionButton.text =
                        target.getString(ru.belkacar.belkacar.R.string.refill_driving_button)
                    target.binding.actionButton.setIconResource(ru.belkacar.belkacar.R.drawable.ic_unlock)
                }
                return Unit
            }

            22 -> {
                val value = p1 as Boolean?
                val target = target as RentDrivingFragment
                // Both warning views follow the same nullable flag, so they appear and disappear
                // together.
                ViewUtils.showIf(target.binding.warningIcon, value)
                ViewUtils.showIf(target.binding.warningText, value)
                return Unit
            }

            23 -> {
                // Here the target is the deadline instant, and the argument is not used.
                val p0 = target as Instant
                val p1 = Instant.now().toEpochMilli()
                // Long division truncates toward zero. A deadline 90,500 ms ahead gives Some(90),
                // and one 999 ms in the past gives 0 and still returns Some(0). Only a deadline
                // 1,000 ms or more in the past gives None.
                val diffInSeconds = (p0.toEpochMilli() - p1) / 1000
                return if (diffInSeconds >= 0) Some(diffInSeconds.toInt())
                else None

            }

            24 -> {
                // Hides the countdown container, and the argument is not used.
                ViewAnimations.setVisible((target as CountdownFragment).binding.countdown.container, false)
                return Unit
            }


            else -> {
                // Every kind not matched above, including negative ones, configures a label symbol
                // layer. The target serves as a Context for the theme color and the font name.
                val target = target as Context
                val context = p1 as SymbolLayerDsl
                // Text and icons ignore collisions, so every label is drawn even where features
                // overlap.
                context.textAllowOverlap(true)
                context.textIgnorePlacement(true)
                context.iconAllowOverlap(true)
                context.iconIgnorePlacement(true)
                // Each label's text comes from the feature's name property.
                context.textField(get("name"))
                context.textSize(14.0)
                context.textMaxWidth(50.0)
                context.textLineHeight(1.1428571428571428)
                context.textColor(
                    ThemeColors.resolve(
                        target.theme,
                        ru.belkacar.belkacar.R.attr.colorOnSurface
                    )
                )
                context.textFont(
                    Collections.singletonList(
                        target.getString(
                            ru.belkacar.belkacar.R.string.map_font_parking_zone_label
                        )
                    )
                )
                // The icon is picked by a case expression and stretched to fit the text on both
                // axes.
                context.iconImage(switchCase(ExpressionBlockHandler(10)))
                context.iconTextFit(IconTextFit.BOTH)
                // The layer starts hidden, and once it is made visible it only appears from zoom
                // 12 upward.
                context.visibility(Visibility.NONE)
                context.minZoom(12.0)
                return Unit
            }
        }
    }
}
