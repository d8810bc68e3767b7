/*
 * Builds a horizontal row of menu buttons, one for each MapMenuItem, in the enum's declaration
 * order. setItems must run first because it inflates the children. setRadarIconType then finds the
 * radar button by its enum ordinal, which works only because every item is added in order. The
 * search-a-car button is hidden rather than left out, so child indexes keep matching ordinals.
 */
package eu.syvirel.app.ui.main.map

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import eu.syvirel.app.ui.main.MainViewModel

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

import io.appmetrica.analytics.impl.DisplayUnits

import ru.belkacar.belkacar.R

class MapMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val activeRadarIcon: Drawable
        get() {
            // Each read builds a new drawable and hands it to the R.raw.ic_radar_active request.
            val drawable = LottieDrawable()
            drawable.repeatCount = LottieDrawable.INFINITE
            LottieCompositionFactory.fromRawRes(context, R.raw.ic_radar_active)
                .addListener {
                    // Until this listener runs, the returned drawable has no composition. Once the
                    // composition loads, the drawable starts playing and loops because its repeat
                    // count is INFINITE.
                    drawable.composition = it
                    drawable.playAnimation()
                }

            return drawable
        }

    fun setItems(isPlateNumberSearchEnabled: Boolean) {
        // For example, all four items give a size of 4. With plate search disabled, size drops to
        // 3, so the three visible buttons share a weightSum of 3.
        var size = MapMenuItem.values().size
        if (!isPlateNumberSearchEnabled) size--
        weightSum = size.toFloat()
        // Clearing the old children first means repeated calls rebuild the row instead of
        // appending a second set.
        removeAllViews()
        MapMenuItem.values().forEach { item ->
            val view = LayoutInflater.from(context).inflate(R.layout.view_map_menu_button, this, false)
            view.findViewById<MaterialTextView>(R.id.title)!!.setText(item.titleRes)
            view.findViewById<AppCompatImageView>(R.id.icon)!!.setImageResource(item.iconRes)
            view.findViewById<MaterialButton>(R.id.button)!!.tag = item
            val layoutParams = view.layoutParams as LayoutParams

            // With four items, RADAR at ordinal 0 gets DisplayUnits.b(4) on the left and b(2) on
            // the right. SEARCH_A_CAR at ordinal 3 gets b(2) and b(4). FILTERS and PLACES get b(2)
            // on both sides.
            when (item.ordinal) {
                0 -> {
                    layoutParams.leftMargin = DisplayUnits.b(4)
                    layoutParams.rightMargin = DisplayUnits.b(2)
                }
                MapMenuItem.values().size - 1 -> {
                    layoutParams.leftMargin = DisplayUnits.b(2)
                    layoutParams.rightMargin = DisplayUnits.b(4)
                }
                else -> {
                    layoutParams.leftMargin = DisplayUnits.b(2)
                    layoutParams.rightMargin = DisplayUnits.b(2)
                }
            }
            when (item) {
                MapMenuItem.SEARCH_A_CAR -> view.minimumWidth = DisplayUnits.b(80)
                else -> {}
            }

            addView(view)
        }

        // The button is hidden with GONE instead of being skipped, so the child index still equals
        // the ordinal, and RADAR.ordinal lookups stay correct.
        getChildAt(MapMenuItem.SEARCH_A_CAR.ordinal)?.visibility = if (!isPlateNumberSearchEnabled) GONE else VISIBLE
    }

    fun setRadarIconType(iconType: MainViewModel.RadarIconType) {
        // If setItems has not populated the row yet, there is no child here and the call does
        // nothing.
        val button = getChildAt(MapMenuItem.RADAR.ordinal) ?: return
        val image = button.findViewById<AppCompatImageView>(R.id.icon)!!
        // LOCATOR clears the background, while WATCH and ACTIVE share the selected background.
        // Only ACTIVE uses the animated drawable, and it gets a fresh one each time.
        when (iconType) {
            MainViewModel.RadarIconType.LOCATOR -> {
                image.setImageResource(R.drawable.ic_locator)
                button.setBackgroundResource(android.R.color.transparent)
            }
            MainViewModel.RadarIconType.WATCH -> {
                image.setImageResource(R.drawable.ic_watch)
                button.setBackgroundResource(R.drawable.bg_bottom_navigation_item_selected)
            }
            MainViewModel.RadarIconType.ACTIVE -> {
                image.setImageDrawable(activeRadarIcon)
                button.setBackgroundResource(R.drawable.bg_bottom_navigation_item_selected)
            }
        }
    }

    /**
     * Declaration order sets the child order, the ordinals used for lookups and which buttons
     * receive the edge margins. Reordering these entries changes all three.
     */
    enum class MapMenuItem(val iconRes: Int, val titleRes: Int) {
        RADAR(R.drawable.ic_locator, R.string.bottom_navigation_locator),
        FILTERS(R.drawable.ic_options, R.string.bottom_navigation_search),
        PLACES(R.drawable.ic_parking, R.string.bottom_navigation_parking),
        SEARCH_A_CAR(R.drawable.ic_search_a_car, R.string.bottom_navigation_search_a_car)
    }
}
