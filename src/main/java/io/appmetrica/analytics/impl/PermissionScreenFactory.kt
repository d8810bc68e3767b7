package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.permissions.PermissionsFragment

/** The permission screen's factories, in the form the screens call them. */
object PermissionScreenFactory {
    @JvmField val a = Factories()
    @JvmField val c = Types

    class Factories {
        fun a(): PermissionsFragment = PermissionsFragment.newCameraInstance()

        /** The camera screen; its rationale message is [rationaleMessage] unless [mask] defaults it (bit 2). */
        fun a(rationaleMessage: Int, mask: Int): PermissionsFragment =
            if (mask and 2 == 0) PermissionsFragment.newCameraInstance(rationaleMessage = rationaleMessage) else a()

        fun b(
            type: PermissionsFragment.PermissionType,
            disabledTitle: Int, disabledMessage: Int,
            rationaleTitle: Int, rationaleMessage: Int,
            disallowedTitle: Int, disallowedMessage: Int,
        ): PermissionsFragment = PermissionsFragment.newInstance(
            type, disabledTitle, disabledMessage, rationaleTitle, rationaleMessage, disallowedTitle, disallowedMessage,
        )

        /** The location screen with its default texts ([mask] names the defaulted arguments). */
        fun c(mask: Int): PermissionsFragment = PermissionsFragment.newLocationInstance()

        fun d(): PermissionsFragment = PermissionsFragment.newStorageInstance()
    }

    object Types {
        @JvmField val a = BackgroundLocation
    }

    object BackgroundLocation {
        @JvmField val a_6: PermissionsFragment.PermissionType = PermissionsFragment.PermissionType.BACKGROUND_LOCATION
    }
}
