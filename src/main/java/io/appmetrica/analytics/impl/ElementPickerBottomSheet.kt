/*
 * Shows a cancelable bottom sheet holding a number picker, with one position per item labelled by
 * labelMapper and starting at selectedValue. Dismissing the sheet and pressing the done button
 * each pass the binding, the listener and the dialog to their own listener object.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.syvirel.app.R
import eu.syvirel.app.databinding.DialogBottomSheetElementPickerBinding

internal class ElementPickerBottomSheet<T>(
    context: Context,
    val items: Array<out T>,
    selectedValue: Int,
    labelMapper: ItemLabelMapper,
    selectionListener: ItemSelectionListener?,
) : BottomSheetDialog(context) {

    init {
        val binding = DialogBottomSheetElementPickerBinding.inflate(
            layoutInflater, null, false
        )
        setCancelable(true)
        setContentView(binding.root)

        setOnDismissListener(PickerDismissListener(binding, selectionListener, this))

        val regularFont =
            TypedValueCache.getFont(context, R.font.ttnorms_regular)
        binding.picker.apply {
            typeface = regularFont
            selectedTypeface =
                TypedValueCache.getFont(context, R.font.ttnorms_regular)
            // The range is set before the labels, so the label array has one entry per item and
            // matches the range size; selectedValue is therefore a 1-based position, so 1 selects
            // items[0].
            minValue = 1
            maxValue = items.size
            displayedValues =
                items.map { labelMapper.invoke(it) as String }.toTypedArray()
            value = selectedValue
            wrapSelectorWheel = false
        }

        binding.doneButton.setOnClickListener(BindingClickListener(binding, this, selectionListener, 2))
    }
}
