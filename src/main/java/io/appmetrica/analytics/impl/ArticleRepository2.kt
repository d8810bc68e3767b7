/*
 * In-memory article store keyed by id; storage must be set before any method runs.
 */
package io.appmetrica.analytics.impl

class ArticleRepository2 : CarAboutStorage {
    lateinit var storage: MutableMap<String, ArticleEntity>
    override fun clear() {
        storage.clear()
    }

    override fun saveAll(list: ArrayList<ArticleEntity>) {
        // When ids repeat, the last entity in the list wins, and it replaces any stored entry with
        // that id.
        storage.putAll(list.associateBy { it.id })
    }

    override fun findById(id: String): ArticleEntity? {
        return storage[id]
    }


}
