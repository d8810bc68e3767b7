package io.appmetrica.analytics.impl

suspend fun pollRentProcessUntilFinalState(
    initialProcess: RentProcessEntity,
    rentProcessRepo: RentApi2,
    backOff: BackoffPolicy = DefaultScopeContext(0),
): RentProcessEntity {
    var process = initialProcess

    while (!process.isFinished()) {
        DelayHelper.delay(backOff.getTimeMillis())
        // Re-fetches by the initial process id. There is no timeout, so this loops until the
        // process reports finished.
        process = rentProcessRepo.find(initialProcess.getEntityIdValue())
    }
    return process
}

suspend fun pollRentUntilFinalState(
    initialRent: RentEntity,
    rentRepo: RentRepository,
    rentProcessRepo: RentApi2,
    backOff: BackoffPolicy = DefaultScopeContext(0),
): RentEntity {
    var rent = initialRent

    while (rent.hasStatusProcessId()){
        DelayHelper.delay(backOff.getTimeMillis())
        // Returns the current rent if the status holds no process id after the delay.
        val processId = rent.getStatusProcessId() ?: return rent
        val process = rentProcessRepo.find(processId)
        // Waits for the process to finish before reloading the rent. The polled result itself is
        // discarded.
        pollRentProcessUntilFinalState(process, rentProcessRepo)
        rent = rentRepo.getRent(initialRent.getId(), true)
    }

    return rent
}
