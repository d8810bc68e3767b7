// Stand-in for the RuStore app-update SDK's models (the SDK is not served by the registry): the
// update info that the store answers, the install state it reports, and the options of an update.
package ru.rustore.sdk.appupdate.model

/** updateAvailability: 1 no update, 2 update available; installStatus: 0 unknown, 1 downloaded. */
class AppUpdateInfo(val updateAvailability: Int, val installStatus: Int)

class InstallState(val installStatus: Int, val installErrorCode: Int = 0)

class AppUpdateOptions(val appUpdateType: Int) {
    class Builder {
        fun build() = AppUpdateOptions(0)
    }
}
