/*
 * Bundles a class proto with its name resolver, metadata version and source element.
 */
package io.appmetrica.analytics.impl

data class ClassData(
    val nameResolver: ContainerSource,
    val classProto: ClassProto,
    val metadataVersion: BinaryVersion,
    val sourceElement: AnnotationHolder
)
