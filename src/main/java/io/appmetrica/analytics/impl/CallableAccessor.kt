/*
 * Checks and sets Java reflection accessibility on the members behind a callable: backing field,
 * getter, setter, method or constructor, depending on the callable's runtime type. isAccessible
 * reports whether every such member that exists is already accessible, and makeAccessible opens
 * them with setAccessible(true). Both choose a branch by safe casts tried in a fixed order, so a
 * value matching several types takes the first matching branch. Members that cannot be found are
 * skipped rather than reported as errors.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor

object CallableAccessor {

    /**
     * A plain property passes when its backing field and getter method are accessible; an
     * ExtensionProperty must also have an accessible setter method. Each branch returns false at
     * the first member that is not accessible.
     */
    @JvmStatic
    fun isAccessible(te: BaseProperty): Boolean =
        when (val owner = te as? ExtensionProperty) {
            null -> {
                // A missing member makes ?.isAccessible yield null, and null != false is true, so
                // a property with no backing field passes this check.
                val getter = getBackingField(te)?.isAccessible != false
                if (!getter) {
                    false
                } else {
                    val getterMethod = getJavaMethod(te.getter)
                    if (!(getterMethod?.isAccessible != false)) {
                        false
                    } else {
                        true
                    }
                }
            }

            else -> {
                val getter = getBackingField(owner as BaseProperty)?.isAccessible != false
                if (!getter) {
                    false
                } else {
                    val getterMethod = getJavaMethod(te.getter)
                    if (!(getterMethod?.isAccessible != false)) {
                        false
                    } else {
                        val setterMethod = getJavaMethod(owner.setter)
                        if (!(setterMethod?.isAccessible != false)) {
                            false
                        } else {
                            true
                        }
                    }
                }
            }
        }

    /**
     * Dispatches on type in this order. An ExtensionProperty opens its field, getter and setter,
     * and an ME0 opens its field and getter. An ME0.b or an ExtensionProperty.SetterFunction opens
     * the field reached through a() or property() plus its own Java method. A JavaMethod opens its
     * method and the method and constructor found for its declaration. Any other callable throws
     * UnsupportedOperationException naming the value and its class.
     */
    @JvmStatic
    fun makeAccessible(e: BaseCallable) {
        when (val cls = e as? ExtensionProperty) {
            null -> {
                when (val owner = e as? ME0) {
                    null -> {
                        when (val cls = e as? ME0.b) {
                            null -> {
                                when (val cls = e as? ExtensionProperty.SetterFunction) {
                                    null -> {
                                        when (val cls = e as? JavaMethod) {
                                            null -> throw UnsupportedOperationException("Unknown callable: $e (${e.javaClass})")

                                            else -> {
                                                getJavaMethod(cls)?.setAccessible(true)
                                                // Here e and cls are the same object; when the
                                                // declaration lookup yields null, the method and
                                                // constructor steps below do nothing.
                                                val cls1 = KotlinReflectionUtil.findDeclaration(e)
                                                val javaMethod = cls1?.javaMethod()
                                                val callerMember =
                                                    (if (javaMethod != null) javaMethod.member() else null) as? AccessibleObject
                                                callerMember?.setAccessible(true)
                                                val cls2 =
                                                    KotlinReflectionUtil.findDeclaration(cls)
                                                val javaConstructor =
                                                    cls2?.javaConstructor()
                                                val constructor =
                                                    (if (javaConstructor != null) javaConstructor.member() else null) as? Constructor<*>
                                                constructor?.setAccessible(true)
                                            }
                                        }
                                    }

                                    else -> {
                                        // The SetterFunction is cast to JavaMethod to fetch its
                                        // Java method, so one that is not a JavaMethod throws
                                        // ClassCastException here.
                                        getBackingField(cls.property())?.setAccessible(true)
                                        val method = getJavaMethod(cls as JavaMethod)
                                        if (method != null) {
                                            method.setAccessible(true)
                                        }
                                    }
                                }
                            }

                            else -> {
                                getBackingField(cls.a())?.setAccessible(true)
                                val method = getJavaMethod(cls as JavaMethod)
                                if (method != null) {
                                    method.setAccessible(true)
                                }
                            }
                        }
                    }

                    else -> {
                        getBackingField(owner as BaseProperty)?.setAccessible(true)
                        val getterMethod = getJavaMethod(owner.getter)
                        if (getterMethod != null) {
                            getterMethod.setAccessible(true)
                        }
                    }
                }
            }

            else -> {
                getBackingField(cls as BaseProperty)?.setAccessible(true)
                val getterMethod = getJavaMethod(cls.getter)
                if (getterMethod != null) {
                    getterMethod.setAccessible(true)
                }
                val setterMethod = getJavaMethod(cls.setter)
                if (setterMethod != null) {
                    setterMethod.setAccessible(true)
                }
            }
        }
    }

}
