/*
 * Removes a dotted package prefix from a class identifier when the identifier lies under that
 * prefix. Otherwise the identifier is returned unchanged.
 */
@file:JvmName("NamePrefixUtils")

package io.appmetrica.analytics.impl

fun stripPackagePrefix(classId: ClassId2, prefixId: ClassId2): ClassId2 {
    return if (classId == prefixId || prefixId.value.isRoot || (classId.value.name.startsWith(prefixId.value.name) && classId.value.name[prefixId.value.name.length] == '.')) {
        if (prefixId.value.isRoot) {
            classId
        } else if (classId == prefixId) {
            ClassId2.ROOT
        } else {
            // With prefix a.b and class a.b.C, startIndex is 3 + 1 = 4, which leaves C.
            val startIndex = prefixId.value.name.length + 1
            val substring = classId.value.name.substring(startIndex)
            ClassId2(substring)
        }
    } else {
        classId
    }
}
