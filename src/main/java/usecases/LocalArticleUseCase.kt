package usecases

import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ConcurrentHashMap
import models.Article

/** An article of the car-about pages loaded so far (the page loader keeps them, by id). */
class LocalArticleUseCase(private val articles: Map<String, Article> = loaded) {

    data class Request(val id: String)

    operator fun invoke(request: Request): Single<Article> =
        Single.fromCallable { articles[request.id] ?: throw NoSuchElementException("No article " + request.id) }

    companion object {
        val loaded = ConcurrentHashMap<String, Article>()
    }
}
