/*
 * Implements a one-argument function whose behaviour is picked by caseIndex and which uses the two
 * constructor values first and second. Case 0 returns a Boolean decision about an AnalyticsEvent,
 * using first as a ScopeResolver and second as annotation state. Any other case uses first and
 * second as strings. It passes them to a FunctionBuilder and returns whatever returns gives back.
 * Wrong value types fail with ClassCastException only when invoke runs.
 */
package io.appmetrica.analytics.impl

internal class RuleFunction(caseIndex: Int, first: Any, second: Any) : Function1<Any, Any> {
    
    private val first = first
    private val second = second
    
    private val caseIndex = caseIndex
    override fun invoke(p: Any): Any {
        return when (caseIndex) {
            0 -> {
                first as ScopeResolver
                p as AnalyticsEvent
                // Here && binds tighter than ||, so there are two alternatives. One is the
                // TypeParameterEvent check. The other combines the type-use check with the target
                // lookup. A missing type, annotation or argument list yields false.
                second as TypeAnnotations.TypeAnnotationState
                
                // otherwise true only when the target annotation lists "TYPE"
                if (p is FlaggedEvent && p.isFlagged()) true
                else p is TypeParameterEvent && 
                    ((p as TypeParameterEvent).hasFlag || first.applicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS) ||
                    second.type?.let { supportsTypeUse(it as TypeElement) } == true &&
                    first.annotationReader().let { reader ->
                        reader.findAnnotation(p, AnnotationNames.common.target)
                            ?.let { reader.argumentNames(it, false) }
                            ?.any { it == "TYPE" }
                    } ?: false
            }
            else -> {
                // first is passed to parameter with one DEFAULT qualifier and second with three;
                // first is then also passed to returns.
                p as DescriptorBuilder.ClassBuilder.FunctionBuilder
                p.parameter(first as String, TypeQualifiers.DEFAULT)
                p.parameter(second as String, TypeQualifiers.DEFAULT, TypeQualifiers.DEFAULT, TypeQualifiers.DEFAULT) 
                p.returns(first, TypeQualifiers.DEFAULT)
            }
        }
    }
}
