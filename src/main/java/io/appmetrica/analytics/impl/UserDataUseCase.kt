package io.appmetrica.analytics.impl

class UserDataUseCase(private val userRepo: UserRepository2) : UserRequestSource2 {

    override suspend fun submitUser(request: Request2) {
        // Passes the identifier and field map on unchanged, and any exception from the repository
        // reaches the caller.
        userRepo.putUserData(request.userIdentifier, request.fieldMap)
    }
}
