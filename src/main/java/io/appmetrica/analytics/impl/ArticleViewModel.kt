/*
 * Reads the article id from the saved navigation arguments and records a view event at creation.
 * It then loads that article on the IO dispatcher and exposes it as read-only LiveData.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ArticleViewModel(
    val getLocalArticleUseCase: ArticleRepository,
    val tracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val articleState = ArticleFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val mutableArticle = MutableLiveData<ArticleEntity>()
    val article: LiveData<ArticleEntity> = mutableArticle

    init {
        tracker.track(ArticleViewEvent(articleState.articleId))
        viewModelScope.launch(Dispatchers.IO) {
            val loaded = getLocalArticleUseCase.getArticle(articleState.articleId)
            // postValue is needed because this runs off the main thread, and observers see no
            // article until the load ends.
            mutableArticle.postValue(loaded)
        }
    }
}
