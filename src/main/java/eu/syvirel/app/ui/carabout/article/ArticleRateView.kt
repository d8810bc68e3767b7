package eu.syvirel.app.ui.carabout.article

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import eu.syvirel.app.databinding.ViewCarAboutArticleRateBinding

import io.appmetrica.analytics.impl.LR1
import io.appmetrica.analytics.impl.So
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.uU1

class ArticleRateView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val vb: ViewCarAboutArticleRateBinding by uU1.s(this, ViewCarAboutArticleRateBinding::class.java, pQ1.a_6)

    init {
        vb.like.setOnClickListener { setRated(true) }
        vb.dislike.setOnClickListener { setRated(false) }
    }

    var onRatingChanged: (Boolean) -> Unit = So(5)

    /**
     * Like and dislike make the same view changes. Only the value passed to onRatingChanged
     * differs: true for like, false for dislike. The callback runs after the views are updated.
     */
    fun setRated(isRated: Boolean) {
        LR1.f(vb.like)
        LR1.f(vb.dislike)
        LR1.f(vb.question)
        LR1.i(vb.confirmation)
        LR1.i(vb.success)
        vb.confirmation.f()
        onRatingChanged.invoke(isRated)
    }
}
