package io.appmetrica.analytics.impl

/**
 * Annotation holder whose toString prints the package members followed by their member map keys.
 */
internal class MapHolder(val content: PackageMembers) : AnnotationHolder {

    override fun toString() = "${content}: ${(content.membersMap.invoke() as Map<*, *>).keys}"
}
