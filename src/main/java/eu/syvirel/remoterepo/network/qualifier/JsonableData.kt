package eu.syvirel.remoterepo.network.qualifier

import com.squareup.moshi.JsonQualifier
import kotlin.reflect.KClass

/**
 * A value of the given type that the server sends as JSON text inside a string.
 */
@JsonQualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class JsonableData(val type: KClass<*>)
