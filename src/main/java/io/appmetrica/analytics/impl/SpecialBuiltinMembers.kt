/*
 * Builds lookup tables once, at object initialization. They link members of the enum, collection,
 * map and char-sequence types named by StandardNames.fqNames to alias names, such as map keys,
 * values and entries to keySet, values and entrySet. signatureMap is the source. namesByAlias
 * groups each member's last name under its alias, classIds reuses signatureMap's keys, and names
 * holds their distinct last names. All public fields are assigned in init, so they are ready on
 * first access.
 */
package io.appmetrica.analytics.impl

public object SpecialBuiltinMembers {
    public val classIds: Set<ClassId2>
    public val names: Set<Name>
    public val namesByAlias: Map<Name, List<Name>>
    public val signatureMap: Map<ClassId2, Name>

    init {
        val enumType = StandardNames.fqNames.enumType
        val enumName = enumType.child(Name.identifier("name")).getOuterName()
        val nameIdentifier = StandardNames.NAME
        val enumOrdinal = enumType.child(Name.identifier("ordinal")).getOuterName()
        val ordinalIdentifier = Name.identifier("ordinal")
        val collectionSize = StandardNames.fqNames.collection.child(Name.identifier("size"))
        val collectionSizeIdentifier = Name.identifier("size")
        val mapType = StandardNames.fqNames.map
        val mapSize = mapType.child(Name.identifier("size"))
        val mapSizeIdentifier = Name.identifier("size")
        val charSequenceLength = StandardNames.fqNames.charSequence.child(Name.identifier("length")).getOuterName()
        val lengthIdentifier = Name.identifier("length")
        val mapKeysProperty = mapType.child(Name.identifier("keys"))
        val keySetIdentifier = Name.identifier("keySet")
        val mapValuesProperty = mapType.child(Name.identifier("values"))
        val valuesIdentifier = Name.identifier("values")
        val mapEntriesProperty = mapType.child(Name.identifier("entries"))
        val entrySetIdentifier = Name.identifier("entrySet")
        // With mapOf, a repeated key keeps its last pair.
        signatureMap = mapOf(
            Pair(enumName, nameIdentifier),
            Pair(enumOrdinal, ordinalIdentifier),
            Pair(collectionSize, collectionSizeIdentifier),
            Pair(mapSize, mapSizeIdentifier),
            Pair(charSequenceLength, lengthIdentifier),
            Pair(mapKeysProperty, keySetIdentifier),
            Pair(mapValuesProperty, valuesIdentifier),
            Pair(mapEntriesProperty, entrySetIdentifier))
        val entries = signatureMap.entries
        val lastNameToAlias = ArrayList<Pair<Name, Name>>(entries.size)
        // Pairs each member's last path segment with its alias; for example, the map keys entry
        // gives (keys, keySet).
        for (entry in entries) {
            lastNameToAlias.add(Pair(entry.key.path.getLastName(), entry.value))
        }
        // Groups last names by alias in first-seen order. The collection and map size entries both
        // use a size alias, so that list gets two items.
        val lastNamesByAlias = LinkedHashMap<Name, MutableList<Name>>()
        for (pair in lastNameToAlias) {
            val alias = pair.second
            var lastNames = lastNamesByAlias[alias]
            if (lastNames == null) {
                lastNames = ArrayList()
                lastNamesByAlias[alias] = lastNames
            }
            lastNames.add(pair.first)
        }
        // toMutableSet keeps insertion order, so this removes repeats while keeping the first-seen
        // order of each alias's names.
        namesByAlias = lastNamesByAlias.mapValues { it.value.toMutableSet().toList() }
        val signatures = LinkedHashSet<Any?>()
        for (entry in signatureMap.entries) {
            val prefix = SignatureBuilder.PREFIX
            signatures.add(SignatureBuilder.forPath(entry.key.parent().path).resolve().member(entry.value))
        }
        // These are the member-level keys of signatureMap, not distinct owner types.
        classIds = signatureMap.keys
        val classLastNames = ArrayList<Name>(classIds.size)
        for (classId in classIds) {
            classLastNames.add(classId.path.getLastName())
        }
        // toSet drops repeated last names, such as one shared by the collection and map size
        // entries.
        names = classLastNames.toSet()
    }
}
