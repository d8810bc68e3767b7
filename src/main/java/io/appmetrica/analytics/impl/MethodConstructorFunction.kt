package io.appmetrica.analytics.impl

import java.lang.reflect.Method

/**
 * Reference to ReflectedMethod's one-argument constructor; invoke just wraps the given Method.
 */
internal object MethodConstructorFunction :
    FunctionReferenceBase(1, ReflectedMethod::class.java, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0),
    Function1<Method, ReflectedMethod> {
    override fun invoke(method: Method): ReflectedMethod = ReflectedMethod(method)
}
