/*
 * Two boolean checks that query the object held in state.c. isAccessible returns at the first
 * decisive test on derivedType and otherwise defers to v with variance. canReach tests type
 * directly, then walks a work list of C results mapped through a policy, tracking a visited set
 * and bracketing the walk with state.b() and state.a().
 */
package io.appmetrica.analytics.impl

object NavigationReachability {

    fun isAccessible(
        state: SK1,
        derivedType: Er1,
        variance: VK1,
    ): Boolean {
        val context = state.c
        if (context.j(derivedType)) return true
        if (context.T(derivedType)) return false
        if (state.b && context.H(derivedType)) return true

        return context.v(context.o(derivedType), variance)
    }

    fun canReach(
        state: SK1,
        type: Er1,
        bounds: SK1.b
    ): Boolean {
        val context = state.c
        // This early true returns before state.b(), so no state.a() call is needed.
        if (context.i(type) && !context.T(type) || context.u(type)) return true
        state.b()
        val stack = state.g
        val visited = state.h

        stack.push(type)
        while (!stack.isEmpty()) {
            val current = stack.pop()
            // The visited set skips repeats, so cycles cannot loop forever.
            if (!visited.add(current)) continue

            // Values for which T holds, and every value when bounds equals SK1.b.c.a, are not
            // expanded.
            val policy = (if (context.T(current)) SK1.b.c.a else bounds)
                .takeUnless { it == SK1.b.c.a } ?: continue

            for (supertype in context.C(context.o(current))) {
                val next = policy.a(state, supertype)
                if (context.i(next) && !context.T(next) || context.u(next)) {
                    state.a()
                    return true
                }
                stack.add(next)
            }
        }
        state.a()
        return false
    }
}
