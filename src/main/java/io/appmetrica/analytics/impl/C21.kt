/*
 * Returns i20.u only when request.f() holds, the user loads, I() is false and F().t() is true.
 * Every other case returns null, including any load failure.
 */
package io.appmetrica.analytics.impl

class C21(
    private val userRepository: uP1,
) : B21 {
    override suspend fun c(request: B21.a): i20.u? {
        return if (request.f()) {
            val user = try {
                userRepository.a(request.e())
            } catch (e: Throwable) {
                return null
            }
            return if (user.I() || !user.F().t()) {
                null
            } else {
                i20.u
            }
        } else null
    }
}
