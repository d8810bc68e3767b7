/*
 * Describes families of function types by a package and a base class name, where each concrete
 * class name is the base name plus an arity. Four subclasses cover plain, suspend, reflective and
 * reflective-suspend functions, and each has one shared companion instance. Callers pick a family
 * instance and call getClassId with the parameter count.
 */
package io.appmetrica.analytics.impl

abstract class FunctionClassId(
    val packageFqName: PackageName,
    val className: String,
) {
    /**
     * Appends the arity to the base name, so FUNCTION with arity 2 gives Function2.
     */
    fun getClassId(arity: Int): Name = Name.of("$className$arity")

    /**
     * Prints the family with a literal N in place of the arity, such as the package followed by
     * FunctionN.
     */
    override fun toString(): String = "$packageFqName.${className}N"

    class FunctionClass(
        packageFqName: PackageName,
        className: String,
    ) : FunctionClassId(packageFqName, className) {
        companion object {
            val FUNCTION: FunctionClass = FunctionClass(StandardNames.FUNCTION_PACKAGE, "Function")
        }
    }

    class SuspendFunctionClass(
        packageFqName: PackageName,
        className: String,
    ) : FunctionClassId(packageFqName, className) {
        companion object {
            val SUSPEND_FUNCTION: SuspendFunctionClass =
                SuspendFunctionClass(StandardNames.SUSPEND_FUNCTION_PACKAGE, "SuspendFunction")
        }
    }

    class KFunctionClass(
        packageFqName: PackageName,
        className: String,
    ) : FunctionClassId(packageFqName, className) {
        companion object {
            val K_FUNCTION: KFunctionClass = KFunctionClass(StandardNames.KFUNCTION_PACKAGE, "KFunction")
        }
    }

    class KSuspendFunctionClass(
        packageFqName: PackageName,
        className: String,
    ) : FunctionClassId(packageFqName, className) {
        companion object {
            /**
             * Uses the KFunction package, the same one as K_FUNCTION, not the suspend-function
             * package.
             */
            val K_SUSPEND_FUNCTION: KSuspendFunctionClass =
                KSuspendFunctionClass(StandardNames.KFUNCTION_PACKAGE, "KSuspendFunction")
        }
    }
}
