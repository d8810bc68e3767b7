/*
 * Indexes the class entries by the ClassId parsed from each entry's name index. findClass then
 * pairs a found entry with the indexer, the factory and the source from the provider.
 */
package io.appmetrica.analytics.impl

class KeyedFactoryProvider(
    entries: ClassEntriesHolder,
    @JvmField val indexer: RouteDecoder,
    @JvmField val factory: Version,
    @JvmField val provider: SourceProvider,
) : ClassDataFinder {
    @JvmField
    val entriesByKey: Map<ClassId, ClassEntry> =
        entries.classes.associateBy<ClassEntry, ClassId> { e -> ClassId.ClassIdParser.fromString(indexer.nameAt(e.nameIndex), indexer.isLocalAt(e.nameIndex)) }

    override fun findClass(classId: ClassId): ClassData? {
        // An unknown id returns null before the provider is ever called.
        val entry = entriesByKey[classId] ?: return null
        val source = provider.invoke(classId) as AnnotationHolder
        return ClassData(indexer, entry, factory, source)
    }
}
