package filters

import android.animation.ValueAnimator
import android.widget.TextView
import eu.syvirel.app.ui.main.filter.adapter.FiltersPageView
import filterdata.FilterItem

/** What the filters page tells its host: an item was turned on or off. */
interface FiltersInteractor {
    fun onCheckBoxChanged(item: FilterItem, isChecked: Boolean)
}

/** Hands a row's taps to the page's interactor. */
class FilterRowCallback(private val page: FiltersPageView) : (FilterItem, Boolean) -> Unit {
    override fun invoke(item: FilterItem, isChecked: Boolean) {
        page.interactor?.onCheckBoxChanged(item, isChecked)
    }
}

/** Hands each value of a row's animation (0 to 100) on, and lays the row out again. */
class AnimationUpdateListener(private val row: TextView, private val updateValue: (Int) -> Unit) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        updateValue(animation.animatedValue as Int)
        row.requestLayout()
    }
}
