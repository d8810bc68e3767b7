// Library bridge: Kotlin's NoWhenBranchMatchedException under the short name the code throws it
// (AX0(0), in a when's impossible else branch).
package io.appmetrica.analytics.impl

class AX0(@Suppress("UNUSED_PARAMETER") mask: Int) : NoWhenBranchMatchedException()
