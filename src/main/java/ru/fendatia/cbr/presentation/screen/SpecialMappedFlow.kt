/*
 * Flow that emits only the Boolean half of each upstream pair by wrapping the downstream collector
 * in SpecialMappedCollector, much like map { it.first }.
 */
package ru.fendatia.cbr.presentation.screen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMappedFlow(private val upstream : Flow<Pair<Boolean, Long>>) :
    Flow<Boolean> {

    override suspend fun collect(collector : FlowCollector<Boolean>) =
        upstream.collect(SpecialMappedCollector(collector))
}
