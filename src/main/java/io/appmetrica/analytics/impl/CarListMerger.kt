/*
 * Builds a MapTypeConverter that maps the first descriptor's type parameter constructors onto
 * ProjectedTypes of the second descriptor's default types.
 */
package io.appmetrica.analytics.impl

// Pairs the entries of both descriptors by position.
fun mergeCarState(s: ClassDescriptor, s1: ClassDescriptor): MapTypeConverter {
    s.typeParameters().size
    s1.typeParameters().size

    val b = TypeConverter.FACTORY

    val listMap = s.typeParameters().map { l -> l.typeConstructor() }

    val activities = s1.typeParameters()
        .map { l -> ProjectedType(l.defaultType()) }

    // zip stops at the shorter list, so extra parameters are dropped.
    val an = listMap.zip(activities).toMap()

    return MapTypeConverter(an)
}
