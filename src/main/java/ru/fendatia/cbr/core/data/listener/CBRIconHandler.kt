package ru.fendatia.cbr.core.data.listener

/** The SDK's icons by name. */
interface CBRIconHandler {
    enum class CBRCommonIcons(private val imageName: String) {
        LOCATION_OFF("Location/Off");

        fun getImageName(): String = imageName
    }
}
