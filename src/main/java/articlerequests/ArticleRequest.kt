package articlerequests

/** Which article a screen shows. */
data class ArticleRequest(val id: String)
