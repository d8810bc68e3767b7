// Stand-in: the short name under which the code holds a Kotlin Lazy; it hands on to kotlin.Lazy.
package io.appmetrica.analytics.impl

interface RF1 : Lazy<Any?>
