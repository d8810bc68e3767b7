package ru.fendatia.cbr.core.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A socket message as it arrives: its type and a payload still to decode. */
@Serializable
data class RawServerMessage(val type: String? = null, val payload: JsonElement? = null)
