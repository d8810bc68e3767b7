/*
 * Runs one of many unrelated callbacks, chosen by the integer a_6 fixed at construction, with b_4
 * holding the captured object that callback acts on. invoke casts both its argument and b_4 to the
 * types the chosen branch expects, so a_6 and b_4 must be created as a matching pair; a mismatch
 * fails with ClassCastException only when the function is called. Most branches return Unit, while
 * the map lookup, the app-state check and the car-list branch return a computed value. Values 0 to
 * 27 pick explicit branches, and any other value falls through to the refill ride rendering.
 */
package io.appmetrica.analytics.impl

import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.textfield.TextInputEditText
import com.mapbox.maps.extension.style.expressions.dsl.generated.literal
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.FillLayerDsl
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import eu.syvirel.app.databinding.ViewFullscreenDeffectsOverlayBinding
import eu.syvirel.app.ui.auth.phonenumber.PhoneNumberFragment
import eu.syvirel.app.ui.carabout.CarAboutFragment
import eu.syvirel.app.ui.commons.views.PinView
import eu.syvirel.app.ui.feedback.FeedbackFragment
import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsFragment
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.calculator.CalculatorFragment
import eu.syvirel.app.ui.main.map.MapMenuView
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.main.navigation.NavigationMenuTask
import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentFragment
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementViewModel
import eu.syvirel.app.ui.notifications.NotificationsFragment
import eu.syvirel.app.ui.promocode.PromoCodeFragment
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsFragment
import eu.syvirel.app.ui.rideshistory.details.HistoryDetailsViewModel
import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse
import kotlinx.coroutines.Dispatchers
import ru.belkacar.belkacar.R

/**
 * Both fields are read-only, so repeated calls on one instance always run the same branch against
 * the same captured object.
 */
class Vo(
    @JvmField val a_6: Int,
    @JvmField val b_4: Any?
): Function1<Any?, Any?> {
    /**
     * The else branch makes the when exhaustive, so every call runs exactly one branch; casts to
     * generic types such as Set or List check only the raw type, not the elements.
     */
    override fun invoke(param: Any?): Any? {
        return when (a_6) {
            0 -> {
                val color = param as Expression.ExpressionBuilder
                color.literal(b_4 as String)
                Unit
            }
            1 -> {
                val unit = param as Unit
                (b_4 as AccountManagementFragment).run {
                    // The switch's state at call time picks the branch: unchecked stores false,
                    // selects PIN and logs the disabled event, while checked stores true, selects
                    // BIOMETRIC and logs the enabled event.
                    if (!binding.biometricSwitch.isChecked) {
                        viewModel.run {
                            securitySettings.b.x0(false)
                            // postValue delivers the new method on the main thread, so this can
                            // run from any thread.
                            authMethod.postValue(AccountManagementViewModel.AuthMethod.PIN)
                            analyticsTracker.b("acc_mgmt_biometric_recognition_disabled")
                        }
                    } else {
                        viewModel.run {
                            securitySettings.b.x0(true)
                            authMethod.postValue(AccountManagementViewModel.AuthMethod.BIOMETRIC)
                            analyticsTracker.b("acc_mgmt_biometric_recognition_enabled")
                        }
                    }
                }
                Unit
            }
            2 -> {
                val addressItem = param as AddressSuggestions.a
                (b_4 as AddressFragment).run {
                    // interactor is nullable, so the selection is silently dropped when none is
                    // attached.
                    interactor?.onAddressSelected(addressItem)
                }
                Unit
            }
            3 -> {
                val states = param as Set<Any?>
                val code = b_4 as yx
                // Returns one of two results: a true value when the state from code.d() is already
                // in the given set, otherwise an IllegalArgumentException naming the awaited state
                // is passed on instead.
                if (code.d() in states) vZ0(true) else nZ0(Pk0.e(
                    IllegalArgumentException(
                        "App state is not ${code.d()} yet!"
                    )
                ))
            }
            4 -> {
                val px = param as Int
                (b_4 as pD).run {
                    // Moves the content up by exactly the given pixel count, e.g. 240 gives
                    // translationY -240, and 0 returns it to its resting position.
                    g2().content.translationY = -px.toFloat()
                }
                Unit
            }
            5 -> {
                (b_4 as CalculatorFragment).run {
                    listener?.onMapClicked()
                }
                Unit
            }
            6 -> {
                val articleId = param as String
                (b_4 as CarAboutFragment).run {
                    // The destination must read the id under the same "article_id" key used here.
                    FragmentExtensions.navController(this).j(
                        R.id.action_carAboutFragment_to_articleFragment,
                        Bundle().apply { putString("article_id", articleId) }
                    )
                }
                Unit
            }
            7 -> {
                val insets = param as sy0
                CarReviewAfterRentFragment.Companion.run {
                    val binding = b_4 as ViewFullscreenDeffectsOverlayBinding
                    // Only the top padding comes from the insets; left, right and bottom are
                    // forced to 0, replacing any padding set in the layout.
                    binding.header.setPadding(0, insets.b, 0, 0)
                    binding.header.requestLayout()
                }
                Unit
            }
            8 -> {
                val liveDatas = param as List<LiveData<Any>>
                CarReviewAfterRentFragment.Companion.run {
                    (b_4 as CarReviewAfterRentFragment).run {
                        // Each LiveData gets its own observer bound to viewLifecycleOwner, so
                        // observation ends when the fragment's view is destroyed, and every
                        // emitted value is routed to showError.
                        liveDatas.forEach { it.observe(viewLifecycleOwner, Observer(this::showError)) }
                    }
                }
                Unit
            }
            9 -> {
                (b_4 as ChooseGasStationFragment).run {
                    listener?.dismissSheet()
                }
                Unit
            }
            10 -> {
                val text = param as CharSequence
                (b_4 as FeedbackFragment).run {
                    val value = text.toString()
                    // Sending is enabled only if the text has at least one non-whitespace
                    // character: "   " gives false, " a " gives true; the raw text, surrounding
                    // spaces included, is still stored as the message.
                    viewModel.sendEnabledMutable.value = value.any { !it.isWhitespace() }
                    viewModel.feedbackMessage = value
                }
                Unit
            }
            11 -> {
                (b_4 as FiltersFragment).j2().let {
                    // launches the view model job with the screen's fixed argument
                    CoroutineLauncher.launchBlock(it.viewModelScope, null, null, Re0(it, FiltersFragment.Q0, null), 3)
                }
                Unit
            }
            12 -> {
                val interpolator = param as Expression.InterpolatorBuilder
                // After linear() and zoom(), each map entry adds a zoom stop followed by its
                // output, e.g. {10 to 2, 15 to 6} yields the pairs (10, 2) and (15, 6); map
                // iteration order becomes stop order, and Mapbox expects stops in ascending zoom.
                interpolator.linear()
                interpolator.zoom()
                (b_4 as Map<*, *>).forEach { (zoom, size) ->
                    interpolator.literal((zoom as Number).toDouble())
                    interpolator.literal((size as Number).toDouble())
                }
                Unit
            }
            13 -> {
                val state = param as HistoryDetailsViewModel.State
                (b_4 as HistoryDetailsFragment).run {
                    // Every state sets all five views (progress, error container, tabs, divider,
                    // pager), so switching states never leaves a view configured by the previous
                    // state.
                    when (state) {
                        HistoryDetailsViewModel.State.Error -> {
                            binding.progress.f()
                            binding.errorLayout.container.i()
                            binding.tabs.f()
                            binding.tabsDivider.f()
                            binding.pager.f()
                        }
                        HistoryDetailsViewModel.State.Loading -> {
                            binding.progress.i()
                            binding.errorLayout.container.f()
                            binding.tabs.f()
                            binding.tabsDivider.f()
                            binding.pager.f()
                        }
                        is HistoryDetailsViewModel.State.Loaded -> {
                            // A new adapter is built on each Loaded emission and replaces the
                            // pager's previous one.
                            val pagerAdapter = vG1(
                                requireContext(),
                                childFragmentManager,
                                state.ride,
                            )

                            binding.progress.f()
                            binding.errorLayout.container.f()
                            binding.tabs.i()
                            binding.tabsDivider.i()
                            binding.pager.i()

                            binding.pager.run {
                                adapter = pagerAdapter
                                // Keeps up to two pages on each side of the current page alive
                                // instead of recreating them.
                                offscreenPageLimit = 2
                            }
                            // Runs after the adapter is assigned, so the tabs are populated from
                            // this adapter's pages.
                            binding.tabs.setupWithViewPager(binding.pager)
                            // Tabs and divider receive the same flag, true only when the adapter's
                            // g holds more than one element; a single page passes false to both.
                            binding.tabs.j(pagerAdapter.g.size > 1)
                            binding.tabsDivider.j(pagerAdapter.g.size > 1)
                        }
                    }
                }
                Unit
            }
            14 -> {
                val isLoading = param as Boolean
                (b_4 as IncorrectDocumentsFragment).run {
                    binding.progressButton.H(isLoading)
                    // While loading, clicks on the action view are ignored, so repeated taps
                    // cannot start the action again.
                    binding.actionView.isClickable = !isLoading
                }
                Unit
            }
            15 -> {
                val container = param as LinearLayout
                (b_4 as InfoFragment).run {
                    // a leading spacer in the bottom container does not count towards the margin
                    var firstChild: Space? = binding.bottomContainer.children.firstOrNull() as? Space
                    // If the content has no margin-capable layout params, the whole adjustment is
                    // skipped.
                    var lp =
                        binding.content.layoutParams as? ViewGroup.MarginLayoutParams
                            ?: return@run
                    var additionalOffset = 0

                    firstChild?.let {
                        additionalOffset = (firstChild?.height ?: 0)
                    }
                    lp = lp.apply {
                        // Worked example: a 180 px container with a 24 px leading Space gives a
                        // bottom margin of 156, and without a leading Space the margin is the full
                        // 180; heights are read at call time, so before the first layout both are
                        // 0 and the margin becomes 0.
                        bottomMargin = binding.bottomContainer.height - additionalOffset
                    }
                    // Assigning layoutParams makes the view request a new layout so the margin
                    // takes effect.
                    binding.content.layoutParams = lp
                }
                Unit
            }
            16 -> {
                val it = param as String
                (b_4 as FO0).run {
                    // Returns the value stored under the given string key, or null when there is
                    // none; the nullable cast lets a missing key pass through.
                    a[it] as hG0?
                }
            }
            17 -> {
                val item = param as MapMenuView.MapMenuItem?
                (b_4 as NavigationFragment).run {
                    // The tooltip is dismissed first for every item, including null.
                    dismissTooltip()
                    when (item) {
                        MapMenuView.MapMenuItem.Car -> {
                            interactor?.onCarSearchClicked()
                            viewModel.analyticsTracker.b("main_screen_search_car_btn_clk")
                        }
                        MapMenuView.MapMenuItem.Filters -> {
                            interactor?.onFiltersClicked()
                            viewModel.analyticsTracker.b("main_screen_filters_btn_clk")
                        }
                        MapMenuView.MapMenuItem.Places -> {
                            // Unlike the other items, Places neither calls the interactor nor logs
                            // an event here; it launches NavigationMenuTask on the IO dispatcher
                            // within the view model's scope, so it is cancelled with the view
                            // model.
                            viewModel.let {
                                CoroutineLauncher.launchBlock(it.viewModelScope, Dispatchers.IO, null, NavigationMenuTask(it, null), 2)
                            }
                        }
                        MapMenuView.MapMenuItem.Radar -> {
                            interactor?.onRadarClicked()
                            viewModel.analyticsTracker.b("main_screen_radar_btn_clk")
                        }
                        // A null item does nothing beyond the tooltip dismissal above.
                        null -> {
                        }
                    }
                }
                Unit
            }
            18 -> {
                val unit = param as Int
                (b_4 as AppPreferences).run {
                    a.c0(unit)
                }
                Unit
            }
            19 -> {
                val value = param as String
                (b_4 as NotificationsFragment).run {
                    binding.messageText.text = value
                }
                Unit
            }
            20 -> {
                val fillLayerDsl = param as FillLayerDsl
                fillLayerDsl.run {
                    // The fill appears only from zoom 5 upward, uses the theme's colorOnSurface at
                    // 10% opacity and is limited to features whose zone_type property equals
                    // paid_finishing; it starts with Visibility.NONE, so it is not rendered until
                    // its visibility is changed.
                    minZoom(5.0)
                    fillColor(
                        (b_4 as Resources.Theme).e(
                            R.attr.colorOnSurface,
                        )
                    )
                    fillOpacity(0.1)
                    visibility(Visibility.NONE)
                    filter(
                        Expression.eq(
                            Expression.get("zone_type"),
                            literal("paid_finishing"),
                        )
                    )
                }
                Unit
            }
            21 -> {
                val subscriber = param as Long
                (b_4 as PeriodicTimer).run {
                    // The assignment to d happens before c is invoked, so code run by c already
                    // observes d as true.
                    d = true
                    (c as Function0<*>).invoke()
                }
                Unit
            }
            22 -> {
                val isActive = param as Boolean
                (b_4 as PhoneNumberFragment).run {
                    if (isActive) {
                        binding.loader.f()
                    } else {
                        y()
                    }
                    // The loader and overlay take isActive while the button text takes its
                    // negation, and the button drops to half alpha, so the two states never share
                    // a flag.
                    binding.loader.k(isActive)
                    binding.buttonText.k(!isActive)
                    binding.nextButton.alpha = if (isActive) 0.5f else 1.0f
                    binding.loaderOverlay.k(isActive)
                }
                Unit
            }
            23 -> {
                val code = param as String
                (b_4 as PinLockFragment).run {
                    // The empty-code flag reaches the input before the job launches, and a new
                    // view-model job is launched for every code change, including a cleared code.
                    d2().codeInput.a(code.isEmpty())
                    e2().let {
                        CoroutineLauncher.launchBlock(it.viewModelScope, null, null, p71(code, it, null), 3)
                    }
                }
                Unit
            }
            24 -> {
                val view = param as PinView
                (b_4 as PinView).run {
                    // Clearing resets the code, refreshes the indicators to match, then notifies
                    // onCodeChanged with the cleared value so listeners see the reset.
                    code = ""
                    updateIndicators()
                    onCodeChanged.invoke(code)
                }
                Unit
            }
            25 -> {
                val listValue = (param as GetCarsJsonResponse).listValue
                (b_4 as Y71).run {
                    // Returns whatever c.a produces for the response's list.
                    c.a(listValue)
                }
            }
            26 -> {
                val appCompatEditText = param as TextInputEditText
                (b_4 as PromoCodeFragment).run {
                    // Copies the current measured width into the layout params, fixing the input
                    // at its present width so the text set below cannot resize it.
                    binding.promoCodeInput.layoutParams.width = binding.promoCodeInput.width
                    // The input is prefilled only when the navigation argument is non-null.
                    navArgs.a?.let {
                        binding.promoCodeInput.setText(it)
                    }
                }
                Unit
            }
            27 -> {
                val loading = param as Boolean
                (b_4 as RefillInGasStationFragment).run {
                    // Loading changes are dropped when no interactor is attached.
                    interactor?.setLoading(loading)
                }
                Unit
            }
            else -> {
                val ride = param as Gm1
                RefillProcessingFragment.Companion.run {
                    (b_4 as RefillProcessingFragment).run {
                        binding.photo.run {
                            val photoUrl = ride.D().D().f().orEmpty()
                            // the view tag holds the url already loaded into it
                            if ((getTag(R.id.image_url) as? String) != photoUrl) {
                                // The tag is set before the request is queued, so a repeated call
                                // with the same url does not queue a second load.
                                setTag(R.id.image_url, photoUrl)
                                val imageLoader = context.imageLoader
                                val request = with(ImageRequest.Builder(context)) {
                                    data(photoUrl)
                                    target(this@run)
                                    // Coil crossfades the loaded image into the view instead of
                                    // swapping it abruptly.
                                    crossfade(true)
                                    this
                                }
                                imageLoader.enqueue(request.build())
                            }
                        }
                        binding.carName.text = ride.D().K()
                        MR.a(binding.infoChip, ride.D().P(), false)
                        MR.c(binding.carChip, ride.D())
                        // Button and divider share one null check; the click listener is attached
                        // only when an offer id exists.
                        binding.offerInfoButton.j(ride.D().z() != null)
                        binding.offerInfoDivider.container.j(ride.D().z() != null)

                        ride.D().z()?.let { offerId ->
                            binding.offerInfoButton.setOnClickListener {
                                onCarOfferInfoClick(offerId)
                            }
                        }

                        val taximeter = ride.V()
                        // The taximeter view is bound only when the ride supplies one, with offer
                        // clicks routed to onTaximeterOfferInfoClicked.
                        binding.taximeterView.j(taximeter != null)
                        taximeter?.let {
                            binding.taximeterView.a(it, this::onTaximeterOfferInfoClicked)
                        }

                        val insuranceInfo = ride.M()?.d()
                        // The click handler is installed regardless, but does nothing when there
                        // is no insurance info.
                        binding.insuranceButton.j(insuranceInfo != null)
                        binding.insuranceDivider.container.j(insuranceInfo != null)

                        binding.insuranceButton.l(lifecycle.h().b) {
                            insuranceInfo?.let {
                                showActionInfo(
                                    InfoDialogParams.Insurance(it),
                                )
                            }
                        }
                    }
                }
                Unit
            }
        }
    }

}
