// Library bridge (short name, real library): the code holds a Kotlin Lazy under this name.
package io.appmetrica.analytics.impl

interface RF1 : Lazy<Any?>
