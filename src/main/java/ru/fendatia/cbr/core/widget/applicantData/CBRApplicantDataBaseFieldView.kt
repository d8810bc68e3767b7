package ru.fendatia.cbr.core.widget.applicantData

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout

/** Base of the applicant data fields: a label, an input and the links in the label. */
abstract class CBRApplicantDataBaseFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract var label: CharSequence?

    open var onLinkClicked: ((String) -> Unit)? = null

    var inputLayout: TextInputLayout? = null
        protected set

    protected var tvLabel: TextView? = null

    var value: String?
        get() = inputLayout?.editText?.text?.toString()
        set(text) {
            inputLayout?.editText?.setText(text)
        }

    /** Called by each field once its views are in place. */
    protected fun onInitializationFinished() {
        if (tvLabel == null) tvLabel = (0 until childCount).map { getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()
    }
}
