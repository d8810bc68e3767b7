/*
 * Loads one article for display and reports viewing and rating events to analytics. The article id
 * is read from the saved navigation arguments when the view model is built. Construction then
 * records a shown event at once and starts a background lookup, whose result is published through
 * the read-only article stream.
 */
package eu.syvirel.app.ui.carabout.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import tracking.ArticleRated
import tracking.ArticleShown
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import articlerequests.ArticleRequest
import models.Article
import usecases.LocalArticleUseCase
import base.BaseViewModel
import io.appmetrica.analytics.impl.ArticleFragmentArgs
import javax.inject.Provider as a_2

class ArticleViewModel(
    private val getLocalArticleUseCase: a_2<LocalArticleUseCase>,
    private val tracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Built once from the saved state, so the shown event, the lookup and every rating event use
     * the same id.
     */
    private val articleRequest = ArticleRequest(ArticleFragmentArgs.fromSavedStateHandle(savedStateHandle).articleId)
    private val articleLiveData = MutableLiveData<Article>()
    val article: LiveData<Article> = articleLiveData

    init {
        tracker.track(ArticleShown(articleRequest.id))
        // The lookup waits on a blocking call, so it runs on the IO dispatcher and not on the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this block runs off the main thread; observers get the
                // article on the main thread.
                articleLiveData.postValue(
                    getLocalArticleUseCase.get()
                        .invoke(LocalArticleUseCase.Request(articleRequest.id))
                        .blockingGet()
                )
            } catch (e: Exception) {
                // No article is posted when the lookup fails.
            }
        }
    }

    /** The reader's answer to "was it useful?", reported with the article's id. */
    fun onArticleRated(isPositive: Boolean) = tracker.track(ArticleRated(articleRequest.id, isPositive))
}
