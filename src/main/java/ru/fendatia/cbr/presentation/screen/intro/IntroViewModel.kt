/*
 * Holds the intro screen's state: it starts in an empty default state and, once onPrepare runs,
 * switches to a state carrying the step, scene and document type with instruction data built from
 * them.
 */
package ru.fendatia.cbr.presentation.screen.intro

import ru.fendatia.cbr.core.data.source.common.CommonRepository
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.cbr.core.presentation.base.CBRViewModel
import ru.fendatia.cbr.core.presentation.intro.CBRInstructionResources
import ru.fendatia.cbr.core.presentation.intro.CBRStepInfo

class IntroViewModel(
    private val step: String,
    private val documentType: String?,
    private val scene: String,
    commonRepository: CommonRepository,
    dataRepository: CBRDynamicData
) : CBRViewModel<CBRViewModel.CBRViewModelState>(commonRepository, dataRepository) {

    object DefaultState : CBRViewModelState

    data class IntroViewState(
        val stepInfo: CBRStepInfo,
        val data: Map<String, Any>
    ) : CBRViewModelState

    override val defaultState: DefaultState
        get() = DefaultState


    /**
     * The state is replaced in a single update, and the instruction data comes from the inherited
     * strings and config; a null config is passed on as null.
     */
    override suspend fun onPrepare() {
        updateState {
            IntroViewState(
                stepInfo = CBRStepInfo(step = step, scene = scene, documentType = documentType),
                data = CBRInstructionResources(strings, config?.toMap(), step, documentType, scene).getInstructions()
            )
        }
    }

}
