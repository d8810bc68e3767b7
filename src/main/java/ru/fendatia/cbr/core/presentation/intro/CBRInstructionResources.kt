package ru.fendatia.cbr.core.presentation.intro

import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData

/** Which step an intro is for: the step, the scene in it and the document type, if any. */
data class CBRStepInfo(val step: String, val scene: String, val documentType: String?)

/**
 * The instructions of one step from the loaded strings: its title, brief and details, each looked
 * up for the document type first, then for the step alone.
 */
class CBRInstructionResources(
    private val strings: CBRDynamicData.DynamicStrings,
    private val config: Map<String, Any>?,
    private val step: String,
    private val documentType: String?,
    private val scene: String,
) {
    fun getInstructions(): Map<String, Any> {
        val result = LinkedHashMap<String, Any>()
        for (part in listOf("title", "brief", "details")) {
            val keys = listOfNotNull(
                documentType?.let { "sns_instructions_${step}_${it}_${scene}_$part" },
                "sns_instructions_${step}_${scene}_$part",
            )
            keys.firstNotNullOfOrNull { strings[it] }?.let { result[part] = it }
        }
        config?.get("locale")?.let { result["locale"] = it }
        return result
    }
}
