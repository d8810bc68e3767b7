/*
 * Builds three settings objects lazily on first access. Each lets a different configurator feed a
 * builder over a fresh StructureBuffer, then wraps the built result. emptySettings is created
 * eagerly from four null arguments.
 */
package io.appmetrica.analytics.impl

val firstSettings by lazy {
    with(BuiltSettings.BuilderSubscriber(StructureBuffer())) {
        SchemaConfigurator.instance(this)
        BuiltSettings(build())
    }
}

val secondSettings by lazy {
    with(BuiltSettings.BuilderSubscriber(StructureBuffer())) {
        RegistrationAction.instance(this)
        BuiltSettings(build())
    }
}

val thirdSettings by lazy {
    with(BuiltSettings.BuilderSubscriber(StructureBuffer())) {
        BuilderConfigurator.instance(this)
        BuiltSettings(build())
    }
}

val emptySettings = MutableZoneOffset(null, null, null, null)
