/*
 * Creates a java.lang.reflect.Proxy for the given interface whose calls go to a ProxyHandler over
 * the data map.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Method
import java.lang.reflect.Proxy

internal object ProxyFactory {

  fun <T> getInstance(clazz: Class<T>, data: Map<String, Any>, essentialSuspensionMethods: List<Method>): T {
    // MethodMemo and DerivedMethodsOverride are built only when the handler first reads them.
    val memoProvider =
      lazy {
        MethodMemo(data)
      }
    val customMethodOverrides = lazy {
      DerivedMethodsOverride(clazz, data)
    }
    return Proxy.newProxyInstance(
      clazz.classLoader, arrayOf(clazz),
      ProxyHandler(
        clazz,
        data,
        customMethodOverrides,
        memoProvider,
        essentialSuspensionMethods,
      )
    ) as T
  }
}
