package io.appmetrica.analytics.impl

// Reads the annotations attribute out of a type attribute map, using the id registered for its class name.
private val TypeAttributeMap.annotationsAttribute: AnnotationsTypeAttribute? by MapValueDelegate(
    TypeAttributeMap.getOrCreateId(
        TypeAttributeMap.idPerType,
        AnnotationsTypeAttribute::class.qualifiedName!!,
        RegistryLambda(4, TypeAttributeMap)
    )
)
