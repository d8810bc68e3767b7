/*
 * Gives each function check a fixed description and provides two ready-made rules. One accepts
 * only candidates with a dispatch receiver. The other also accepts candidates with an extension
 * receiver.
 */
package io.appmetrica.analytics.impl

/**
 * Checks which kind of function a candidate is.
 */
abstract class ValidationRule(final override val description: String) : FunctionCheck {

    object MemberFunctionRule : ValidationRule("must be a member function") {

        override fun accepts(candidate: CallableCandidate): Boolean =
            candidate.dispatchReceiver != null
    }

    object MemberOrExtensionRule : ValidationRule("must be a member or an extension function") {

        override fun accepts(candidate: CallableCandidate): Boolean =
            candidate.dispatchReceiver != null || candidate.extensionReceiver != null
    }
}
