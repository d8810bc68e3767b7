/*
 * Runs one step of the PIN flow, with its prompt text, toolbar, error text and exit all chosen by
 * the task navigation argument. Keyboard taps edit the pin view, and every code change goes to the
 * view model. Events from the view model's eventFlow then move to the next screen, show an error,
 * or finish the flow. Finishing posts a fragment result to the parent fragment manager and pops
 * the back stack to a point that depends on the task.
 */
package eu.syvirel.app.ui.pinenroll

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentPinBinding
import eu.syvirel.app.ui.pinenroll.PinEnrollViewModel.PinEnrollEvent
import io.appmetrica.analytics.impl.BaseFragment
import io.appmetrica.analytics.impl.Insets
import io.appmetrica.analytics.impl.PinEnrollArgs
import io.appmetrica.analytics.impl.applyWindowInsets
import io.appmetrica.analytics.impl.collectIn
import io.appmetrica.analytics.impl.invisible
import ru.belkacar.belkacar.R

class PinEnrollFragment : BaseFragment(R.layout.fragment_pin) {
    /**
     * The binding is tied to the fragment's view, so read vb only while that view exists, as every
     * use below does.
     */
    private val vb by viewBinding(FragmentPinBinding::bind)
    /**
     * The task here decides the toolbar, the forgot key, the texts, which events navigate and
     * where the flow ends.
     */
    private val args: PinEnrollArgs by navArgs()
    /**
     * Scoped to this fragment, so each PIN destination in the flow gets its own view model.
     */
    private val viewModel: PinEnrollViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.toolbar.applyWindowInsets(Insets.SystemBars)
        vb.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // On the lock screen the toolbar and its back button are hidden, so this screen offers no
        // back button there.
        if (args.task == PinScreenTask.LOCKED_APP) vb.toolbar.invisible()

        // The forgot key follows every edit, so typing the first digit disables it and clearing
        // the code enables it again.
        vb.pin.onCodeChanged = { code ->
            vb.keyboard.setForgotKeyEnabled(args.task == PinScreenTask.LOCKED_APP && code.isEmpty())
            viewModel.onPinEntered(code)
        }

        vb.keyboard.apply {
            // Sets the starting state, since the change listener fires only after the first edit.
            // Only the lock screen offers the forgot key.
            setForgotKeyEnabled(args.task == PinScreenTask.LOCKED_APP && vb.pin.getCode().isEmpty())
            onBackspaceKeyClickListener = { vb.pin.removeDigit() }
            onNumKeyClickListener = { vb.pin.addDigit(it) }
            // Four removeDigit calls; returning true marks the long press as handled.
            onBackspaceKeyLongClickListener = { repeat(4) { vb.pin.removeDigit() }; true }
            applyWindowInsets(Insets.NavigationBar)
        }

        // Sets the starting prompt; an error event later replaces it.
        updateDescription()

        viewModel.eventFlow.collectIn(viewLifecycleOwner) { event ->
            when (event) {
                PinEnrollEvent.NAVIGATE_TO_CONFIRM -> {
                    // Only the two enrol tasks go on to a confirm screen; all other tasks ignore
                    // this event.
                    when (args.task) {
                        PinScreenTask.ENROLL_NEW -> {
                            findNavController().navigate(R.id.pinConfirmNewFragment)
                        }

                        PinScreenTask.ENROLL_REPLACE -> {
                            findNavController().navigate(R.id.pinConfirmReplaceFragment)
                        }

                        else -> Unit
                    }
                }

                PinEnrollEvent.NAVIGATE_TO_REPLACE -> {
                    findNavController().navigate(R.id.pinEnrollReplaceFragment)
                }

                // Only the four confirm and lock tasks get error text; for the rest the previous
                // text stays, but showError runs for every task.
                PinEnrollEvent.CLEAR_WITH_ERROR -> {
                    when (args.task) {
                        PinScreenTask.LOCKED_APP -> vb.description.setText(R.string.pin_auth_locked_error_text)
                        PinScreenTask.CONFIRM_DISABLE -> vb.description.setText(R.string.pin_auth_disable_error_text)
                        PinScreenTask.CONFIRM_NEW -> vb.description.setText(R.string.pin_auth_confirm_new_error_text)
                        PinScreenTask.CONFIRM_REPLACE -> vb.description.setText(R.string.pin_auth_confirm_replace_error_text)
                        else -> Unit
                    }
                    vb.pin.showError()
                }

                PinEnrollEvent.PIN_SAVED -> {
                    onPinConfirmed()
                }

                // Both success events share one exit path.
                PinEnrollEvent.SUCCESS_PIN -> {
                    onPinConfirmed()
                }
            }
        }
    }

    // Delivers the result for the current task and leaves the PIN flow.
    private fun onPinConfirmed() {
        when (args.task) {
            // The listener on the parent fragment manager must register with this same key to
            // receive the result.
            PinScreenTask.LOCKED_APP, PinScreenTask.CONFIRM_DISABLE -> {
                parentFragmentManager.setFragmentResult(
                    // ключ запроса
                    "PIN_CONFIRM_REQUEST_KEY",
                    // данные
                    bundleOf("PIN_CONFIRMED_SUCCESS" to true)
                )
                findNavController().popBackStack()
            }

            PinScreenTask.CONFIRM_NEW -> {
                parentFragmentManager.setFragmentResult(
                    // ключ запроса
                    "PIN_ENROLL_REQUEST_KEY",
                    // данные
                    bundleOf("PIN_ENROLLED_SUCCESS" to true)
                )
                // Inclusive pop: with stack pinEnrollNewFragment then pinConfirmNewFragment, both
                // leave, returning to the screen that started enrolment.
                findNavController().popBackStack(R.id.pinEnrollNewFragment, true)
            }

            PinScreenTask.CONFIRM_REPLACE -> {
                parentFragmentManager.setFragmentResult(
                    // ключ запроса
                    "PIN_ENROLL_REQUEST_KEY",
                    // данные
                    bundleOf("PIN_ENROLLED_SUCCESS" to true)
                )
                // Inclusive pop back through pinConfirmOldFragment, so the old-PIN check and both
                // replace screens leave together.
                findNavController().popBackStack(R.id.pinConfirmOldFragment, true)
            }

            else -> Unit
        }
    }

    /**
     * Used as an expression, so this when must cover every PinScreenTask; a new task without a
     * prompt will not compile.
     */
    private fun updateDescription() {
        vb.description.setText(
            when (args.task) {
                PinScreenTask.LOCKED_APP -> R.string.pin_auth_locked_text
                PinScreenTask.CONFIRM_DISABLE -> R.string.pin_auth_disable_text
                PinScreenTask.ENROLL_NEW -> R.string.pin_auth_enroll_new_text
                PinScreenTask.CONFIRM_NEW -> R.string.pin_auth_confirm_new_text
                PinScreenTask.CONFIRM_OLD -> R.string.pin_auth_replace_text
                PinScreenTask.ENROLL_REPLACE -> R.string.pin_auth_enroll_replace_text
                PinScreenTask.CONFIRM_REPLACE -> R.string.pin_auth_confirm_replace_text
            }
        )
    }
}
