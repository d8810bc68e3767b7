package ru.fendatia.cbr.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.belkacar.belkacar.R

/** The review state that a step's view shows. */
enum class CBRStepState { INIT, REJECTED }

interface CBRStepStateProvider {
    var cbrStepState: CBRStepState
}

/** The drawable state attributes of the provider's step state. */
fun CBRStepStateProvider.getCBRStepStateDrawable(): IntArray = when (cbrStepState) {
    CBRStepState.INIT -> intArrayOf(R.attr.cbr_stateInit)
    CBRStepState.REJECTED -> intArrayOf(R.attr.cbr_stateRejected)
}

/** A view of a step whose drawables follow the step's state. */
open class CBRStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CBRStepStateProvider {

    override var cbrStepState: CBRStepState = CBRStepState.INIT
        set(value) {
            field = value
            refreshDrawableState()
        }

    fun setStepState(state: CBRStepState) {
        cbrStepState = state
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        @Suppress("SENSELESS_COMPARISON")
        if (cbrStepState == null) return super.onCreateDrawableState(extraSpace)
        return mergeDrawableStates(super.onCreateDrawableState(extraSpace + 1), getCBRStepStateDrawable())
    }
}

/** The SDK's screen header text. */
class CBRH1TextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        textSize = 24f
    }
}
