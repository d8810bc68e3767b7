package eu.syvirel.app.ui.info

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import eu.syvirel.app.databinding.FragmentInfoBinding
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.DisplayUnits
import io.appmetrica.analytics.impl.InfoButtonAction
import java.io.Serializable
import ru.belkacar.belkacar.R

/**
 * The info screen: shows an [Info] (its "info" argument), its content above and its floating
 * controls below. A pressed button answers the screen that asked, under INFO_REQUEST_KEY, with
 * its action, and closes the screen when it is auto-closeable.
 */
class InfoFragment : Fragment(R.layout.fragment_info) {

    /** The answer: the action of the button pressed. */
    data class Result(val action: InfoButtonAction) : Serializable

    companion object {
        const val REQUEST_KEY = "INFO_REQUEST_KEY"
        const val RESPONSE_KEY = "INFO_RESPONSE_KEY"
    }

    val binding by viewBinding(FragmentInfoBinding::bind)

    /** Logs out for the info's log-out button; kept by the activity, so it outlives the closed info. */
    val viewModel: InfoViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = requireArguments().getSerializable("info") as Info
        info.content.forEach { binding.content.addView(itemView(it)) }
        info.floatingControls.forEach { binding.buttonContainer.addView(itemView(it)) }
        ViewExtensions.setVisible(binding.closeButton, info.floatingCloseButton)
        binding.closeButton.setOnClickListener { onAction(InfoButtonAction.Close) }
        // Back does nothing on an info that must be answered.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(!info.closableByBackButton) {
            override fun handleOnBackPressed() = Unit
        })
    }

    fun onAction(action: InfoButtonAction, close: Boolean = true) {
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESPONSE_KEY to Result(action)))
        if (action == InfoButtonAction.LogOut) viewModel.logout()
        if (close) findNavController().popBackStack()
    }

    private fun itemView(item: InfoItem): View {
        val context = requireContext()
        val view = when (item) {
            is InfoItem.SpaceItem -> Space(context).apply {
                minimumHeight = size(item.heightDp, item.heightResId)
            }
            is InfoItem.TextItem -> MaterialTextView(context).apply {
                TextViewCompat.setTextAppearance(this, styleOf(item.style))
                text = item.text ?: item.textResId?.let(::getString)
            }
            is InfoItem.IconItem -> ImageView(context).apply {
                item.iconResId?.let(::setImageResource)
            }
            is InfoItem.ButtonItem -> MaterialButton(context, null, item.style).apply {
                text = item.text ?: item.textResId?.let(::getString)
                item.iconResId?.let(::setIconResource)
                setOnClickListener { onAction(item.action, item.autoCloseable) }
            }
        }
        view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = size(item.indentLeftDp, item.indentLeftResId)
            rightMargin = size(item.indentRightDp, item.indentRightResId)
        }
        return view
    }

    /** A size given in dp or as a dimension resource; none is 0. */
    private fun size(dp: Int?, resId: Int?): Int =
        dp?.let(DisplayUnits::b) ?: resId?.let(resources::getDimensionPixelSize) ?: 0

    /** The style that a theme attribute points at. */
    private fun styleOf(attr: Int): Int =
        TypedValue().also { requireContext().theme.resolveAttribute(attr, it, true) }.resourceId
}
