/*
 * A yes/no rating widget. Either button calls setRated, which swaps the question and buttons for
 * an animated result and then reports the answer through onRatingChanged.
 */
package eu.syvirel.app.ui.carabout.article

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import eu.syvirel.app.databinding.ViewCarAboutArticleRateBinding

import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.ViewGroupBindingDelegate

class ArticleRateView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val vb: ViewCarAboutArticleRateBinding by ViewGroupBindingDelegate.viewBinding(this, ViewCarAboutArticleRateBinding::class.java, EmptyBindingCallback.a_6)

    init {
        vb.positiveButton.setOnClickListener { setRated(true) }
        vb.negativeButton.setOnClickListener { setRated(false) }
    }

    /**
     * A no-op until a listener is assigned, so an early answer still updates the UI but reports
     * nowhere.
     */
    var onRatingChanged: (Boolean) -> Unit = {}

    /**
     * After the first answer the buttons are hidden, so clicks report at most once; a direct
     * second call would replay the animation and report again.
     */
    fun setRated(isRated: Boolean) {
        // The answer takes the question's place (ViewExtensions.hide hides, ViewExtensions.show shows).
        ViewExtensions.hide(vb.positiveButton)
        ViewExtensions.hide(vb.negativeButton)
        ViewExtensions.hide(vb.question)
        ViewExtensions.show(vb.icon)
        ViewExtensions.show(vb.result)
        vb.icon.playAnimation()
        onRatingChanged.invoke(isRated)
    }
}
