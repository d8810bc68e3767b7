/*
 * Runtime-retained annotation carrying an array of names; its @Target lists no element kinds.
 */
package io.appmetrica.analytics.impl

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target()
@Retention(AnnotationRetention.RUNTIME)
annotation class ArgumentNames(val names: Array<String>)
