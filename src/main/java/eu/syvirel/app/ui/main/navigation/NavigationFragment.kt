package eu.syvirel.app.ui.main.navigation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.viewModels
import eu.syvirel.app.databinding.FragmentNavigationBinding
import eu.syvirel.app.ui.main.map.MapMenuView
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.FullScreenFragment
import io.appmetrica.analytics.impl.FragmentExtensions
import ru.belkacar.belkacar.R

/**
 * The map's navigation over the main screen: the bottom bar (radar, filters, places, search by
 * plate), the menu button, the bonus badge and the onboarding tooltips. Its clicks go to the main
 * screen, its parent.
 */
class NavigationFragment : FullScreenFragment(R.layout.fragment_navigation) {

    interface Interactor {
        fun onMenuClicked()
        fun onPlacesClicked(placeId: String)
        fun onRadarClicked()
        fun onCarSearchClicked()
        fun onFiltersClicked(models: Set<String>, options: Set<String>)
        fun openUserRating()
    }

    /** In the order of the tooltips' analytics events. */
    enum class TooltipType { RADAR, FILTERS, PLACES, SEARCH_CAR, MENU }

    companion object {
        val TAG: String = NavigationFragment::class.java.simpleName
    }

    val binding: FragmentNavigationBinding by FragmentExtensions.fragmentViewBinding(this, FragmentNavigationBinding::class.java, EmptyBindingCallback.a_6)
    val viewModel: NavigationViewModel by viewModels()
    var interactor: Interactor? = null
    var tooltipType: TooltipType? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        interactor = parentFragment as? Interactor
    }

    override fun onDetach() {
        interactor = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showItems(false)
        // The search by plate shows where the user has it.
        viewModel.tooltip.observe(viewLifecycleOwner) { user -> showItems(user.isPlateNumberSearchEnabled) }
        binding.menuButton.setOnClickListener { interactor?.onMenuClicked() }
        binding.bonusBadge.setOnClickListener { interactor?.openUserRating() }
    }

    /** The bottom bar's items, the search by plate among them where [plateNumberSearch]; each hands its click to the main screen. */
    private fun showItems(plateNumberSearch: Boolean) {
        binding.bottomNavigation.setItems(plateNumberSearch)
        binding.bottomNavigation.children.forEach { item ->
            item.findViewById<View>(R.id.button)!!.setOnClickListener {
                when (it.tag as MapMenuView.MapMenuItem) {
                    MapMenuView.MapMenuItem.RADAR -> interactor?.onRadarClicked()
                    MapMenuView.MapMenuItem.FILTERS -> interactor?.onFiltersClicked(emptySet(), emptySet())
                    MapMenuView.MapMenuItem.PLACES -> interactor?.onPlacesClicked("")
                    MapMenuView.MapMenuItem.SEARCH_A_CAR -> interactor?.onCarSearchClicked()
                }
            }
        }
    }

    /** A screen over the map ([hidden]) hides the bottom bar; back on the map it shows again. */
    fun updateSheetState(hidden: Boolean) {
        setBottomBarVisible(!hidden)
    }

    fun setBottomBarVisible(visible: Boolean) {
        ViewExtensions.setVisible(binding.bottomNavigation, visible)
    }

    fun showSheetAndReportHeight() {
        ViewExtensions.show(binding.root)
        setBottomBarVisible(true)
    }

    fun showMoreButton() {
        ViewExtensions.show(binding.menuButton)
    }

    fun showTooltip(type: TooltipType) {
        tooltipType = type
        ViewExtensions.show(binding.guideOverlay)
        ViewExtensions.show(binding.guideBlocking)
    }

    fun hideTooltipViews() {
        ViewExtensions.hide(binding.guideOverlay)
        ViewExtensions.hide(binding.guideBlocking)
    }

    fun dismissTooltip() {
        tooltipType = null
        hideTooltipViews()
    }

    /** Removes what was put over the navigation (the ad) and shows the bottom bar again. */
    fun resetNavigation() {
        childFragmentManager.fragments.forEach { childFragmentManager.beginTransaction().remove(it).commit() }
        dismissTooltip()
        setBottomBarVisible(true)
    }
}
