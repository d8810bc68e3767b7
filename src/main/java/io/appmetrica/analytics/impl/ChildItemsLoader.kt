/*
 * Builds the members of a function class. Plain and suspend function kinds each get one inner
 * constructor, and any other kind gets none.
 */
package io.appmetrica.analytics.impl

class ChildItemsLoader(
    storageManager: MemoizationStorage,
    owner: ScopeOwner
) : MemberScopeBase(storageManager, owner) {

    override fun buildItems(): List<FunctionDescriptor> {
        // The cast throws if containingClass is not a FunctionClassOwner.
        val functionClass = containingClass as FunctionClassOwner
        return when (functionClass.functionKind) {
            FunctionClassId.FunctionClass.FUNCTION -> listOf(
                InnerConstructorDescriptor.Factory.create(functionClass, false)
            )
            // The flag passed to create is true only for the suspend kind.
            FunctionClassId.SuspendFunctionClass.SUSPEND_FUNCTION -> listOf(
                InnerConstructorDescriptor.Factory.create(functionClass, true)
            )
            else -> emptyList()
        }
    }
}
