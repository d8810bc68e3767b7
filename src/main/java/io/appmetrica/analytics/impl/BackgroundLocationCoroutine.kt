/*
 * Logs an event through the fragment's RideViewModel tracker, then builds and shows an alert
 * dialog in the background-location dialog theme. The title and message are string resource ids
 * taken from the fragment's rteStations and tolIssueCd values. Each button gets a listener holding
 * the fragment.
 */
package io.appmetrica.analytics.impl

internal class BackgroundLocationCoroutine(
    private val fragment: PermissionsFragment,
) {
    fun run() {
        (fragment.forwardCount.value as RideViewModel).eventTracker.trackEvent("main_screen_custom_loc_prmsn_opn")
        AlertDialogBuilder(
            fragment.requireContext(),
            ru.belkacar.belkacar.R.style.ThemeOverlay_AppTheme_Dialog_Alert_BackgroundLocationDialog,
        )
            .setTitle((fragment.rteStations.value as Int))
            .setMessage((fragment.tolIssueCd.value as Int))
            .setPositiveButton(
                ru.belkacar.belkacar.R.string.common_permissions_dialog_to_settings_button,
                PositiveButtonListener(fragment, 1),
            )
            .setNegativeButton(
                ru.belkacar.belkacar.R.string.common_permissions_dialog_cancel_button,
                NegativeButtonListener(fragment, 1),
            )
            .show()
    }
}
