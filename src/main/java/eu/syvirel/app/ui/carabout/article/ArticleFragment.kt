package eu.syvirel.app.ui.carabout.article

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import eu.syvirel.app.databinding.FragmentCarArticleBinding

import io.appmetrica.analytics.impl.Nj0
import io.appmetrica.analytics.impl.dp
import io.appmetrica.analytics.impl.ip
import io.appmetrica.analytics.impl.jp
import io.appmetrica.analytics.impl.pQ1
import io.appmetrica.analytics.impl.rr0
import io.appmetrica.analytics.impl.uc1
import io.appmetrica.analytics.impl.wv
import io.appmetrica.analytics.impl.wy

import ru.belkacar.belkacar.R

class ArticleFragment : rr0(R.layout.fragment_car_article) {

    private val activityViewModel by activityViewModels<Nj0>()
    val vb: FragmentCarArticleBinding by wv.O(this, FragmentCarArticleBinding::class.java, pQ1.a_6)

    private val viewModel by viewModels<wy>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uc1.g(vb.toolbar, ip(2))
        uc1.g(vb.content, jp(6))
        // The navigation icon goes through the activity's back dispatcher, so it acts the same as
        // the system back button.
        vb.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        viewModel.M.observe(viewLifecycleOwner, Observer(dp(3, this)))
    }
}
