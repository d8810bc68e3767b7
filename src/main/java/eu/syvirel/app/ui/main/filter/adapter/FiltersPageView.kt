/*
 * Builds a vertical page of filter rows: one options row on top and five model rows below it, each
 * with a FiltersAdapter for its row type. animateRow picks one of five 0-to-100 animators, 200 ms
 * each, and drives whatever row view the caller passes through AnimationUpdateListener.
 */
package eu.syvirel.app.ui.main.filter.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import eu.syvirel.app.databinding.ViewFiltersModelsRowBinding
import eu.syvirel.app.databinding.ViewFiltersOptionsRowBinding
import filters.AnimationUpdateListener
import filters.FilterRowCallback
import filters.FiltersAdapter
import filters.FiltersInteractor
import units.dp
import viewutils.applySpacing

class FiltersPageView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val animators = mutableListOf<ValueAnimator>()

    var interactor: FiltersInteractor? = null

    init {
        // Type 1 is not 2, so this is an options row; it is added first and stays at index 0
        // because later rows go in at index 1.
        addView(createRow(1))
        addAnimatedRows(5)
    }

    // Each model row is inserted right below the first row and gets its own animator.
    private fun addAnimatedRows(count: Int) {
        for (i in 0 until count) {
            // Inserting at 1 reverses the order, so after five passes the row created first sits
            // last while animators[0] is still its animator.
            addView(createRow(2), 1)
            animators += ValueAnimator.ofInt(0, 100).also {
                it.duration = 200L
            }
        }
    }

    fun animateRow(rowView: TextView, expand: Boolean, position: Int, updateValue: (Int) -> Unit) {
        // position must be 0 to 4 or the list lookup throws; cancelling and clearing listeners
        // first leaves only the new view's listener running.
        val animator = animators[position].also(ValueAnimator::cancel)
        animator.removeAllUpdateListeners()
        animator.addUpdateListener(AnimationUpdateListener(rowView, updateValue))

        if (expand) {
            animator.start()
        } else {
            // After the cancel, reverse plays this animator from 100 back to 0.
            animator.reverse()
        }
    }

    // Type 2 is a models row; any other type is an options row whose root is the list itself.
    private fun createRow(type: Int): ViewGroup {
        val (container, recyclerView) = when (type) {
            2 -> {
                val binding = ViewFiltersModelsRowBinding.inflate(LayoutInflater.from(context), this, false)
                binding.rootView to binding.filtersList
            }
            else -> {
                val recyclerView = ViewFiltersOptionsRowBinding
                    .inflate(LayoutInflater.from(context), this, false)
                    .rootView
                recyclerView as ViewGroup to recyclerView
            }
        }
        return container.also {
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = FiltersAdapter(type, FilterRowCallback(this))
            (recyclerView.itemAnimator as SimpleItemAnimator)
                .supportsChangeAnimations = false
            applySpacing(4.dp, recyclerView)
        }
    }

    companion object {
        const val DEFAULT_ROW_TYPE = 0
    }
}
