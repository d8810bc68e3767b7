/*
 * Renders one article from ArticleViewModel's LiveData: each emission clears the content container
 * and rebuilds it from scratch. It adds a title view, then one inflated view per block, then an
 * ArticleRateView whose answer goes back to the view model through onArticleRated. Views are
 * inflated with attachToRoot false and added one by one, so the screen order follows the article's
 * block order.
 */
package eu.syvirel.app.ui.carabout.article

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import eu.syvirel.app.databinding.FragmentCarArticleBinding

import coil.load
import eu.syvirel.app.databinding.ListItemCarAboutArticleImageBinding
import eu.syvirel.app.databinding.ListItemCarAboutArticleParagraphBinding
import eu.syvirel.app.databinding.ListItemCarAboutArticleRateBinding
import eu.syvirel.app.databinding.ListItemCarAboutArticleSubtitleBinding
import eu.syvirel.app.databinding.ListItemCarAboutArticleTitleBinding
import io.appmetrica.analytics.impl.ArticleEntity
import io.appmetrica.analytics.impl.NavigateBackViewModel
import io.appmetrica.analytics.impl.EmptyBindingCallback
import io.appmetrica.analytics.impl.HiltViewModelFragmentBase
import io.appmetrica.analytics.impl.FragmentViewHelpers
import io.appmetrica.analytics.impl.FragmentExtensions

import ru.belkacar.belkacar.R

class ArticleFragment : HiltViewModelFragmentBase(R.layout.fragment_car_article) {

    private val activityViewModel by activityViewModels<NavigateBackViewModel>()
    val vb: FragmentCarArticleBinding by FragmentExtensions.fragmentViewBinding(this, FragmentCarArticleBinding::class.java, EmptyBindingCallback.a_6)

    /**
     * Scoped to this fragment through viewModels, so the article survives configuration changes
     * but not leaving the fragment.
     */
    private val viewModel by viewModels<ArticleViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is padded for the status bar and the content for the navigation bar, so the
        // rating view at the bottom stays clear of system bars.
        FragmentViewHelpers.applyWindowInsets(vb.toolbar) { type(statusBars = true) { padding() } }
        FragmentViewHelpers.applyWindowInsets(vb.content) { type(navigationBars = true) { padding() } }
        vb.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view registers exactly one observer again.
        viewModel.article.observe(viewLifecycleOwner, Observer { article ->
            // The title, then each block in order, under the toolbar.
            val inflater = layoutInflater
            vb.toolbar.title = article.title
            // Every emission rebuilds the whole article; without this clear, a second emission
            // would append a duplicate copy below the first.
            vb.content.removeAllViews()
            vb.content.addView(ListItemCarAboutArticleTitleBinding.inflate(inflater, vb.content, false).rootView.apply { text = article.title })
            // Paragraphs and subtitles set their text, and images fetch block.url through Coil's
            // load extension.
            article.content.forEach { block ->
                vb.content.addView(
                    when (block) {
                        is ArticleEntity.ArticleBlock.Paragraph -> ListItemCarAboutArticleParagraphBinding.inflate(inflater, vb.content, false).rootView.apply { text = block.text }
                        is ArticleEntity.ArticleBlock.Subtitle -> ListItemCarAboutArticleSubtitleBinding.inflate(inflater, vb.content, false).rootView.apply { text = block.text }
                        is ArticleEntity.ArticleBlock.Image -> ListItemCarAboutArticleImageBinding.inflate(inflater, vb.content, false).rootView.apply { load(block.url) }
                    }
                )
            }
            // Last, the question whether the article helped.
            vb.content.addView(ListItemCarAboutArticleRateBinding.inflate(inflater, vb.content, false).rootView.apply { onRatingChanged = viewModel::onArticleRated })
        })
    }
}
