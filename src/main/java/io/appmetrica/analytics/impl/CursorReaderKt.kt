/*
 * Extensions that read a ClassId or a Name from the entry at a given index.
 */
package io.appmetrica.analytics.impl

fun ContainerSource.readPoint(index: Int): ClassId {
    return ClassId.ClassIdParser.fromString(getQualifiedName(index), isLocalName(index))
}

fun ContainerSource.readLabel(index: Int): Name {
    return Name.parse(getString(index))
}
