/*
 * Shows the main menu as a bottom sheet, binding the user header, the menu list, app build info
 * and social links, and routing each menu click to analytics and then to the parent's
 * MainMenuInteractor or a local action. The parent fragment becomes the interactor in onAttach and
 * is dropped in onDetach, so while detached, or with no parent, navigation calls do nothing.
 * onViewCreated ties sheet-state progress to the indicator, overlay and close button. It then
 * observes the view model's user and item LiveData and its event flow under the view lifecycle.
 * Once the sheet reaches HIDDEN, the interactor closes the fragment, or the fragment removes
 * itself when there is no interactor.
 */
package eu.syvirel.app.ui.mainmenu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentMainMenuBinding
import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetController.State
import eu.syvirel.app.ui.support.SupportDialogFragment
import androidx.activity.OnBackPressedCallback
import io.appmetrica.analytics.impl.Jx
import io.appmetrica.analytics.impl.AppToasts
import io.appmetrica.analytics.impl.ToastStyle
import io.appmetrica.analytics.impl.BottomSheetMover
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.LifecycleFlowCollector
import io.appmetrica.analytics.impl.RecyclerViewSpacing
import io.appmetrica.analytics.impl.HiltMainMenuFragmentBase
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.wM0
import io.appmetrica.analytics.impl.xM0
import ru.belkacar.belkacar.R
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class MainMenuFragment : HiltMainMenuFragmentBase() {

    private val binding by viewBinding<FragmentMainMenuBinding>()
    private val viewModel by viewModels<MainMenuViewModel>()

    /**
     * Set from the parent in onAttach and cleared in onDetach; it stays null when there is no
     * parent, so every interactor call below uses ?. and silently does nothing then.
     */
    private var interactor: MainMenuInteractor? = null
    /**
     * Created once per fragment instance, so it outlives a recreated view; row clicks come back
     * through onItemsClickListener.
     */
    private val menuAdapter: MenuAdapter = MenuAdapter(::onItemsClickListener)

    /**
     * Dispatches on the concrete item type: most branches pass a section name to menuAnalytics.c
     * and a click key to clickAnalytics.b before acting, and for LocalMenuItem the inner when
     * picks by MenuItemType.
     */
    private fun onItemsClickListener(event: MainMenuItem) {
        when (event) {
            is wM0 -> {
                viewModel.menuAnalytics.c("NOTIFICATIONS")
                viewModel.clickAnalytics.b("menu_notif_item_clk")
                interactor?.openNotifications()
            }

            is xM0 -> {
                viewModel.menuAnalytics.c("SUPPORT")
                viewModel.clickAnalytics.b("menu_support_item_clk")
                // Support opens as a dialog in childFragmentManager under its TAG, owned by this
                // fragment rather than routed through the interactor.
                SupportDialogFragment().show(
                    childFragmentManager,
                    SupportDialogFragment.TAG
                )
            }

            is LocalMenuItem -> {
                when (event.type) {
                    MenuItemType.PaymentMethods -> {
                        viewModel.menuAnalytics.c("PAYMENT_METHODS")
                        viewModel.clickAnalytics.b("menu_payments_item_clk")
                        interactor?.openPaymentMethods()
                    }

                    MenuItemType.InternalAccount -> {
                        viewModel.menuAnalytics.c("INTERNAL_ACCOUNT")
                        viewModel.clickAnalytics.b("menu_internal_account_clk")
                        interactor?.openInternalAccount()
                    }

                    MenuItemType.AccountManagement -> {
                        viewModel.menuAnalytics.c("ACCOUNT_MANAGEMENT")
                        viewModel.clickAnalytics.b("menu_account_stg_item_clk")
                        interactor?.openAccountManagement()
                    }

                    MenuItemType.Casco -> {
                        viewModel.menuAnalytics.c("CASCO")
                        viewModel.clickAnalytics.b("menu_casco_item_clk")
                        interactor?.openCasco()
                    }

                    MenuItemType.RidesHistory -> {
                        viewModel.menuAnalytics.c("RIDE_HISTORY")
                        viewModel.clickAnalytics.b("menu_ride_history_item_clk")
                        interactor?.openRideHistory()
                    }

                    MenuItemType.SendFeedback -> {
                        viewModel.clickAnalytics.b("menu_feedback_item_clk")
                        interactor?.openFeedback()
                    }

                    MenuItemType.FAQ -> {
                        viewModel.menuAnalytics.c("Q&A")
                        viewModel.clickAnalytics.b("menu_faq_item_clk")
                        interactor?.openFaq()
                    }

                    MenuItemType.PromoCode -> {
                        viewModel.menuAnalytics.c("PROMOCODE_APPLYING")
                        viewModel.clickAnalytics.b("menu_promo_code_item_clk")
                        interactor?.openPromoCodeApplying()
                    }

                    MenuItemType.FreeRides -> {
                        viewModel.menuAnalytics.c("PROMOCODE_SHARING")
                        viewModel.clickAnalytics.b("menu_free_rides_item_clk")
                        interactor?.openPromoCodeSharing()
                    }

                    MenuItemType.Documents -> {
                        viewModel.menuAnalytics.c("TERMS_OF_USE_AND_AGREEMENTS")
                        viewModel.clickAnalytics.b("menu_documents_item_clk")
                        interactor?.openDocuments()
                    }
                }
            }

            is MainMenuItem.RemoteItem -> {
                // The remote item's action decides the behaviour; the first two kinds are matched
                // by type with is, the last by equality with a single value.
                val action = event.action
                when (action) {
                    is XO1.c.a.a_2.b -> {
                        // The URL goes into the analytics parameters next to the section name, so
                        // the logged event records which address was opened.
                        val url = action.d()
                        viewModel.menuAnalytics.k(
                            "MENU_MORE_SECTION_IS_OPENED",
                            mapOf(
                                "section_name" to "OPEN_URL",
                                "url" to url
                            )
                        )
                        viewModel.clickAnalytics.b("menu_open_url_item_clk")
                        // context is null once the fragment is detached; then no ACTION_VIEW
                        // activity starts, but E0?.b(true) below still runs.
                        context?.let { context ->
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.d())))
                        }
                        E0?.b(true)
                    }

                    is XO1.c.a.a_2.c_2 -> {
                        // Both the event name and its parameter map come from the action itself,
                        // so this branch sends whatever event the item was built with.
                        viewModel.menuAnalytics.k(action.e(), action.f())
                        viewModel.clickAnalytics.b("menu_send_in_app_event_item_clk")
                        E0?.b(true)
                    }

                    XO1.c.a.a_2.a_3 -> {
                        viewModel.clickAnalytics.b("menu_mts_premium_settings_item_clk")
                        interactor?.openPremiumSettings()
                    }
                }
            }
        }
    }

    // region Base class impl
    override fun d2() = R.id.sheet
    // endregion

    // region Fragment lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A non-null parent that does not implement MainMenuInteractor makes check throw
        // IllegalStateException with the class name in the message.
        val parent = parentFragment
        // Without a parent fragment the menu works without an interactor
        check(parent == null || parent is MainMenuInteractor) {
            "Cannot find ${MainMenuFragment::class.simpleName} interactor"
        }
        // After the check, this nullable cast succeeds for both allowed cases: a null parent or an
        // implementing one.
        interactor = parent as MainMenuInteractor?
    }

    override fun onDetach() {
        // Cleared before super.onDetach so no click or sheet callback reaches a parent the
        // fragment has already left.
        interactor = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model observes the fragment's lifecycle, not the view's; when the view is
        // recreated the same observer is added again, which LifecycleRegistry ignores for an
        // observer it already holds.
        lifecycle.addObserver(viewModel)

        E0?.b(true)

        // Pads the sheet's bottom by the navigation-bar inset so its last rows are not drawn under
        // the system bar.
        FragmentViewHelpers.applyWindowInsets(binding.sheet) { type(navigationBars = true) { padding(bottom = true) } }

        // For the COLLAPSED/HIDDEN pair the indicator's alpha is 1 - progress, so 0.25 gives 0.75;
        // for COLLAPSED/EXPANDED it turns invisible, keeping its layout space, once progress
        // exceeds 0.9.
        val sheetIndicatorTransitions = c2(binding.sheetIndicator)
        sheetIndicatorTransitions.c(
            State.COLLAPSED,
            State.HIDDEN
        ) { view, progress -> view.alpha = 1 - progress }
        sheetIndicatorTransitions.c(
            State.COLLAPSED,
            State.EXPANDED
        ) { view, progress -> view.isInvisible = progress > 0.9f }
        val expandedOverlayTransitions = c2(binding.expandedOverlay)
        // The overlay gets two lambdas for the same state pair: one makes it visible for any
        // progress above 0, the other sets alpha to progress, so at 0 it is gone and at 0.5 it
        // shows at half opacity.
        expandedOverlayTransitions.c(
            State.COLLAPSED,
            State.EXPANDED
        ) { view, progress -> view.isVisible = progress > 0f }
        expandedOverlayTransitions.c(
            State.COLLAPSED,
            State.EXPANDED
        ) { view, progress -> view.alpha = progress }
        // The close button shows only above 0.9, the same threshold at which the indicator goes
        // invisible, so the two swap rather than overlap.
        b2().c(
            State.COLLAPSED,
            State.EXPANDED
        ) { progress -> binding.closeButton.isVisible = progress > 0.9f }
        // closeFragment returns Unit, so the elvis fallback runs only when interactor is null;
        // then this fragment is removed from parentFragmentManager with a plain commit.
        b2().a(
            State.HIDDEN
        ) { interactor?.closeFragment(this@MainMenuFragment) ?: parentFragmentManager.beginTransaction().remove(this@MainMenuFragment).commit() }

        binding.menuRecyclerView.run {
            itemAnimator = DefaultItemAnimator()
            adapter = menuAdapter
            RecyclerViewSpacing.setupVerticalList(this, 0, 0, 7)
        }

        // The format string receives four arguments in order: version name, last-update date,
        // version code and the GIT_HASH string; trim removes the surrounding whitespace.
        val applicationInfo = resources.getString(
            R.string.fragment_menu_more_application_info,
            requireContext().run { packageManager.getPackageInfo(packageName, 0).versionName },
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(
                    requireContext().run {
                        // If the package lookup throws, the timestamp falls back to 0, the epoch
                        // start, which is then formatted in the system time zone.
                        try {
                            packageManager.getPackageInfo(packageName, 0).lastUpdateTime
                        } catch (e: Exception) {
                            0L
                        }
                    }
                ),
                ZoneId.systemDefault()
            )
                .format(
                    DateTimeFormatter.ofPattern(
                        "d MMMM yyyy",
                        if (Jx.a(requireContext()) == "ru") {
                            Locale("ru", "RU")
                        } else {
                            Locale.ENGLISH
                        }
                    )
                ),
            requireContext().run {
                try {
                    // longVersionCode exists only from API 28 (P), so older devices read the int
                    // versionCode; any exception yields 0, which is then turned into a string like
                    // the other arguments.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        packageManager.getPackageInfo(packageName, 0).versionCode
                    } else {
                        packageManager.getPackageInfo(packageName, 0).longVersionCode
                    }
                } catch (e: Exception) {
                    0
                }
            }
                .toString(),
            resources.getString(R.string.GIT_HASH)
        ).trim()
        binding.applicationInfo.text = applicationInfo

        // Each social button parses its link string and opens it in whatever app handles
        // ACTION_VIEW.
        binding.socialLinkVk.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.menu_social_link_vk))))
        }

        binding.socialLinkTg.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.menu_social_link_tg))))
        }

        // Copies exactly the text shown above to the clipboard as plain text with no label.
        binding.applicationInfo.setOnClickListener {
            requireContext().getSystemService(ClipboardManager::class.java)
                ?.setPrimaryClip(ClipData.newPlainText(null, applicationInfo))
        }

        // The title joins the non-null results of G() and Q() with a space and falls back to W()
        // when blank, so both null gives an empty string and then W(); the premium badge needs
        // mts_premium in U(), and the rating hides when b0() is null.
        val onUserView = { user: XO1 ->
            binding.headerTitle.text = listOfNotNull(user.G(), user.Q()).joinToString(" ").ifBlank { user.W() }
            binding.headerSubtitle.text = user.W()
            binding.mtsPremium.isVisible = "mts_premium" in user.U()
            binding.ratingContainer.setOnClickListener { interactor?.openUserRating() }
            binding.rating.text = user.b0()
            binding.rating.isVisible = user.b0() != null
        }
        // Observed with viewLifecycleOwner so the callback stops when the view is destroyed and is
        // not duplicated when it is recreated.
        viewModel.userView.observe(viewLifecycleOwner) { onUserView(it) }

        // Lists go through the adapter's differ, which compares the new list with the current one
        // to dispatch row changes.
        val onMenuItems = { items: List<MenuEvent> -> menuAdapter.differ.submitList(items) }
        viewModel.menuItemsView.observe(viewLifecycleOwner) { onMenuItems(it) }

        // Collected only while the view is at least started; FailureEvent is the only case handled
        // and shows the generic error toast.
        LifecycleFlowCollector.collectWhileStarted(viewModel.eventFlow, viewLifecycleOwner) { event: MainMenuViewModel.UiEvent ->
            when (event) {
                MainMenuViewModel.UiEvent.FailureEvent -> AppToasts.showTextRes(
                    this@MainMenuFragment,
                    ToastStyle.ERROR,
                    R.string.error_toast_something_went_wrong
                )
            }
        }

        // Runs once, just before the sheet container's first draw, so E0?.d receives
        // BottomSheetMover.a.i(0) only after that container has been laid out.
        OneShotPreDrawListener.add(binding.sheetContainer) {
            E0?.d(
                BottomSheetMover.a.i(0)
            )
        }

        // Tied to the view lifecycle and created enabled, so while the view exists a back press
        // calls E0?.b(true) instead of reaching the activity's default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    E0?.b(true)
                }
            }
        )
    }

    /**
     * The parent fragment implements this: each open method is a navigation target a menu click
     * can request, and closeFragment runs when the sheet reaches HIDDEN.
     */
    interface MainMenuInteractor {
        fun openInternalAccount()
        fun openAccountManagement()
        fun openCasco()
        fun openPaymentMethods()
        fun openFeedback()
        fun openDocuments()
        fun openRideHistory()
        fun openPromoCodeApplying()
        fun openFaq()
        fun openUserRating()
        fun openPremiumSettings()
        fun openPromoCodeSharing()
        fun openNotifications()

        fun closeFragment(fragment: Fragment)
    }

    /** The menu list's clicks, each handed to [onItemClicked]. */
    fun interface MenuItemClickHandler {
        /**
         * The only abstract member, and so the one a lambda supplies when it implements this fun
         * interface.
         */
        fun onItemClicked(item: MainMenuItem)
        fun onRemoteItemClicked(item: MenuEvent.RemoteItem) = onItemClicked(item)
        fun onSupportClicked(item: xM0) = onItemClicked(item)
        fun onMenuItemClicked(item: RemoteMenuItem) = onItemClicked(item)
        fun onNotificationClicked(item: wM0) = onItemClicked(item)
    }

    companion object {
        /**
         * The class's simple name, MainMenuFragment, for use as a fragment tag.
         */
        val TAG: String = MainMenuFragment::class.java.simpleName
    }
}
