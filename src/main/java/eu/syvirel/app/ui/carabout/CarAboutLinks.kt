package eu.syvirel.app.ui.carabout

import androidx.core.os.bundleOf

/** A question's answer: the graph shows it on the article screen. */
data class QAndAFragmentArgs(val articleId: String) {
    fun toBundle() = bundleOf("article_id" to articleId)
}
