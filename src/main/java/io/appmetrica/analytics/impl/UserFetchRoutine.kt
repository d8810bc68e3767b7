/*
 * Loads a user by id from the presenter's repository, passing true as the second argument.
 */
package io.appmetrica.analytics.impl

internal class UserFetchRoutine(
    private val presenter: PrimaryPresenterImpl,
    private val userId: String
) {
    suspend operator fun invoke(): XO1 {
        return presenter.userRepository.load(userId, true)
    }
}
