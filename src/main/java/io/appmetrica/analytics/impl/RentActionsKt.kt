/*
 * Suspend helpers that poll repositories until a rent process is finished, or until a rent no
 * longer points at a status process.
 */
package io.appmetrica.analytics.impl

suspend fun RentProcessEntity.pollRentProcessUntilFinalState(
    rentProcessRepo: RentProcessRepository,
    backOff: BackoffPolicy = FixedBackoff(0),
): RentProcessEntity {
    val initialProcess = this
    var process = initialProcess

    // Each pass waits backOff.timeMillis, then reloads the process by the original id.
    while (!process.isFinished) {
        kotlinx.coroutines.delay(backOff.timeMillis)
        process = rentProcessRepo.find(initialProcess.id)
    }
    return process
}

suspend fun RentEntity.pollRentUntilFinalState(
    rentRepo: RentRepository,
    rentProcessRepo: RentProcessRepository,
    backOff: BackoffPolicy = FixedBackoff(0),
): RentEntity {
    val initialRent = this
    var rent = initialRent

    // Each pass waits out the linked process and then refetches the rent, ending once the rent
    // carries no status process id.
    while (rent.hasStatusProcessId){
        kotlinx.coroutines.delay(backOff.timeMillis)
        // If the id is null even though hasStatusProcessId is true, the current rent is returned.
        val processId = rent.statusProcessId ?: return rent
        val process = rentProcessRepo.find(processId)
        // This inner poll uses its default back-off rather than the one passed in.
        process.pollRentProcessUntilFinalState(rentProcessRepo)
        rent = rentRepo.getRent(initialRent.id, true)
    }

    return rent
}
