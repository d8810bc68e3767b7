package eu.syvirel.usecases.carreview

import io.appmetrica.analytics.impl.LocalCarDefectDao2
import kotlinx.coroutines.rx3.rxMaybe
import usecase.MaybeUseCase

/** Forgets the defect photos kept from an earlier rent, and answers their upload works' tags. */
class CleanupCarDefectsUseCase(private val defects: LocalCarDefectDao2) : MaybeUseCase<CleanupCarDefectsUseCase.Request, List<CleanupCarDefectsUseCase.Removed>> {
    object Request
    data class Removed(val id: String)

    override fun invoke(params: Request) = rxMaybe {
        defects.getAll().takeIf { it.isNotEmpty() }?.also { defects.deleteAll(it) }?.map { Removed(it.workId.toString()) }
    }
}
