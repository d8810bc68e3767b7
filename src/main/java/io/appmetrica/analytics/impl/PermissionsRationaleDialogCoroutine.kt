/*
 * Suspend lambda that shows a non-cancelable permission rationale dialog, with its title and
 * message taken from the fragment's rationale resources. The accept button runs onAccept through a
 * dialog listener, and the decline button goes to a fragment dialog listener. invoke builds a
 * fresh instance bound to the given continuation and runs its body at once. The body shows the
 * dialog and returns Unit without suspending.
 */
package io.appmetrica.analytics.impl

import ru.belkacar.belkacar.R

@Suppress("UNCHECKED_CAST")
@CoroutineDebugMetadata(
    c = "eu.syvirel.app.ui.permissions.PermissionsFragment\$showPermissionsRationale\$1",
    f = "PermissionsFragment.kt",
    l = [],
    m = "invokeSuspend"
)
class PermissionsRationaleDialogCoroutine(
    val fragment: PermissionsFragment,
    val onAccept: () -> Unit,
    continuation: CoroutineContinuation<Any?>?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> =
        PermissionsRationaleDialogCoroutine(
            fragment,
            onAccept,
            completion as CoroutineContinuation<Any?>
        ) as CoroutineContinuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as CoroutineContinuation<*>) as PermissionsRationaleDialogCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        // A failed result is rethrown before any dialog is built.
        ResultChecks.throwOnFailure(result)
        DialogBuilder(fragment.requireContext())
            .setTitle(fragment.rationaleTitleRes.value)
            .setMessage(fragment.rationaleMessageRes.value)
            .setCancelable(false)
            .setPositiveButton(R.string.common_rationale_dialog_accept_button, DialogCallbackListener(1, onAccept))
            .setNegativeButton(R.string.common_rationale_dialog_decline_button, FragmentDialogListener(fragment, 1))
            .show()
        return Unit
    }
}
