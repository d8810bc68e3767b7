package models

/** A car-about article: its title and its blocks of text and images. */
typealias Article = io.appmetrica.analytics.impl.ArticleEntity
