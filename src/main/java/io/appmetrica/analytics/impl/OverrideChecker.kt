/*
 * A single Function1 class whose behaviour is chosen by the selector passed at construction. The
 * six companion instances cover selectors 0 to 5, and any selector outside 0 to 4 falls to the
 * last branch. Each branch casts its argument to the type it expects, so an argument of the wrong
 * type throws ClassCastException. Branch 4 returns null when a function's equals is acceptable and
 * an error message string otherwise.
 */
package io.appmetrica.analytics.impl

import kotlin.Unit

class OverrideChecker(val selector: Int) : Function1<Any?, Any?> {

  companion object {
    val CASE_0: OverrideChecker = OverrideChecker(0)    
    val CASE_1: OverrideChecker = OverrideChecker(1)    
    val CASE_2: OverrideChecker = OverrideChecker(2)    
    val CASE_3: OverrideChecker = OverrideChecker(3)    
    val CASE_4: OverrideChecker = OverrideChecker(4)    
    val CASE_5: OverrideChecker = OverrideChecker(5)
  }

  override fun invoke(p1: Any?): Any? {
    when (selector) {
        0  -> {
                // The cast only checks the argument type, and null is allowed; the branch always
                // returns null.
                p1 as FunctionDescriptor?
                return null
              }
        1  -> {
                val options = p1 as RendererOptions
                options.resetDefaults()
                options.setFilter(EmptyFilter.INSTANCE)
                return Unit
              }
        2  -> {
                // SpecialType values map to null; any other type, including null, passes through
                // unchanged.
                val type = p1 as KotlinType?
                return if (type is SpecialType) null else type
              }
        3  -> {
                val descriptor = p1 as ClassDescriptorModel
                // Returns the first NestedDescriptor in the default scope's contents, or null if
                // the contents hold none.
                val contents = descriptor.getScope(ClassConversions.DEFAULT_SCOPE).getContents()
                return contents.filterIsInstance<NestedDescriptor>().firstOrNull()
              }
        4  -> {
                val function = p1 as FunctionDescriptor
                val owner = function.getContainingDeclaration()
                // A function declared directly in the class matched by anyName needs no further
                // check.
                val isAnyMember = owner is ClassDescriptor && BuiltInChecks.isClassNamed(owner, BuiltInNames.NAMES.anyName)
                if (isAnyMember) {
                  return null
                }
                // If any overridden declaration belongs to that class, the function already
                // overrides its equals and passes.
                for (overridden in function.getOverriddenDescriptors()) {
                  val overriddenOwner = overridden.getContainingDeclaration()
                  if (overriddenOwner is ClassDescriptor && BuiltInChecks.isClassNamed(overriddenOwner, BuiltInNames.NAMES.anyName)) {
                    return null
                  }
                }
                val ownerClass = function.getContainingDeclaration() as? ClassDescriptor
                // The typed-equals exemption applies only to classes that ValidationRules accepts;
                // a null at any step falls through to the error message.
                if (ownerClass != null && ValidationRules.allowsTypedEquals(ownerClass)) {
                  val defaultType = ownerClass.getDefaultType()
                  if (defaultType != null) {
                    val normalizedType = TypeNormalizer.normalize(defaultType)
                    if (normalizedType != null) {
                      val returnType = function.getReturnType()
                      if (returnType != null && function.getName() == OperatorNames.EQUALS) {
                        // A typed equals(other: T): Boolean with no type parameters and no receiver is accepted
                        if ((BuiltInChecks.isTypeNamed(returnType, BuiltInNames.NAMES.booleanName) || BuiltInChecks.isBooleanLike(returnType))
                            && function.getValueParameters().size == 1
                            && TypeNormalizer.normalize(function.getValueParameters()[0].getType()) == normalizedType
                            && function.getTypeParameters().isEmpty()
                            && function.getExtensionReceiver() == null) {
                          return null
                        }
                      }
                    }
                  }
                }
                // Reached when no exemption matched. For an allowed class, the message gains a
                // suggestion that includes the short rendering of the class's normalized default
                // type.
                val builder = StringBuilder("must override ''equals()'' in Any")
                if (ValidationRules.allowsTypedEquals(function.getContainingDeclaration())) {
                  // This assumes that any declaration accepted by allowsTypedEquals is a
                  // ClassDescriptor.
                  builder.append(" or define ''equals(other: " + TypeRenderer.SHORT.renderType(TypeNormalizer.normalize((function.getContainingDeclaration() as ClassDescriptor).getDefaultType())) + "): Boolean''")
                }
                return builder.toString()
              }
        else -> {
                val type = p1 as Class<*>
                // True only for classes whose simple name is empty, such as anonymous classes.
                return (type.simpleName.length == 0) 
              }
    }
  }
}
