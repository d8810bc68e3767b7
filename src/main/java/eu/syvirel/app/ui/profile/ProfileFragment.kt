package eu.syvirel.app.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.syvirel.app.databinding.FragmentProfileBinding
import io.appmetrica.analytics.impl.Nj0 as EventsViewModel
import io.appmetrica.analytics.impl.InjectableFragment
import io.appmetrica.analytics.impl.ProfileActionAdapter
import io.appmetrica.analytics.impl.RatingDetailsEntity
import io.appmetrica.analytics.impl.applyWindowSystemInsets
import io.appmetrica.analytics.impl.setOnClickListener
import ru.belkacar.belkacar.R

class ProfileFragment : InjectableFragment(R.layout.fragment_profile) {
    private val vb by viewBinding<FragmentProfileBinding>()
    private val profileViewModel by viewModels<ProfileViewModel>()
    private val sharedViewModel by activityViewModels<EventsViewModel>()

    /**
     * Averages each ARGB channel of this colour and int2 with integer division, then picks black
     * or white text for the blend; swapping the two colours gives the same result.
     */
    private fun Int.pickContrastColor(int2: Int): Int {
        val int3 =
            Color.argb(
                (Color.alpha(this) + Color.alpha(int2)) / 2,
                (Color.red(this) + Color.red(int2)) / 2,
                (Color.green(this) + Color.green(int2)) / 2,
                (Color.blue(this) + Color.blue(int2)) / 2
            )
        // Perceived brightness of the blended colour decides the text colour
        val y = (0.299 * Color.red(int3) + 0.587 * Color.green(int3) + 0.114 * Color.blue(int3))
        // Brightness above 186 counts as light. Example: white with black gives 127 per channel, y
        // = 127, so white; white with grey 200 gives 227, so black.
        return if (y > 186.0) {
            requireContext().getColor(R.color.color_black)
        } else {
            requireContext().getColor(R.color.color_white)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads only the toolbar's bottom, by the bottom system inset.
        vb.toolbar.applyWindowSystemInsets { target, insets ->
            target.updatePadding(bottom = insets.bottom)
        }
        vb.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        profileViewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is ProfileViewModel.RatingState.Loaded) {
                vb.actions.adapter = ProfileActionAdapter(state.rating.actions) { action ->
                    if (action.action == RatingDetailsEntity.ActionType.OPEN_STATS_ACTION) {
                        findNavController().navigate(R.id.action_profileFragment_to_profileStatisticsDialogFragment)
                    }
                }
            }
        }

        vb.loadError.errorRetry.setOnClickListener(
            lifecycleScope.coroutineContext, listener = {
                profileViewModel.reload()
            }
        )
    }
}
