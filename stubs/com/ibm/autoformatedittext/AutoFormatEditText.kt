// Stand-in: the formatting text field of a library that is not served. It lays what is typed into
// the mask its filter gives, and tells its listener the text without the mask's characters.
package com.ibm.autoformatedittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** Lays unformatted text into a mask. */
interface MaskingFilter {
    fun format(unformatted: String): String
    fun unformat(formatted: String): String
}

fun interface OnUnformattedValueChangedListener {
    fun onUnformattedValueChanged(unformatted: String)
}

open class AutoFormatEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs) {

    private var filter: MaskingFilter? = null
    private var listener: OnUnformattedValueChangedListener? = null
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                val unformatted = filter?.unformat(s.toString()) ?: s.toString()
                filter?.format(unformatted)?.takeIf { it != s.toString() }?.let {
                    formatting = true
                    s.replace(0, s.length, it)
                    formatting = false
                }
                listener?.onUnformattedValueChanged(unformatted)
            }
        })
    }

    fun setMaskingInputFilter(filter: MaskingFilter) {
        this.filter = filter
    }

    fun setUnformattedValueChangedListener(listener: OnUnformattedValueChangedListener) {
        this.listener = listener
    }
}
