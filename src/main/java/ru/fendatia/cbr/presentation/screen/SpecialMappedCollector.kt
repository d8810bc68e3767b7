/*
 * Collector adapter that forwards only the Boolean half of each pair to the wrapped collector.
 */
package ru.fendatia.cbr.presentation.screen

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialMappedCollector(private val collector : FlowCollector<Boolean>) :
    FlowCollector<Pair<Boolean, Long>> {

    override suspend fun emit(value : Pair<Boolean, Long>) = collector.emit(value.first)
}
