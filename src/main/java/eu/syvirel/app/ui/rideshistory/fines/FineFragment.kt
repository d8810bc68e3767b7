/*
 * Shows the details of one fine passed in the navigation arguments. Each optional part (the car
 * block, the date, the description and the attachment) is hidden when its data is missing. The
 * amount blocks are laid out as a two-row table with one column per block. Back navigation is
 * handed to an activity-scoped view model shared with other fragments.
 */
package eu.syvirel.app.ui.rideshistory.fines

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import base.BaseFragment
import common.FineFragmentArgs

import dev.chrisbanes.insetter.applyInsetter

import eu.syvirel.app.databinding.FragmentHistoryFineBinding
import eu.syvirel.app.databinding.TableItemFineBottomValueBinding
import eu.syvirel.app.databinding.TableItemFineTopValueBinding
import eu.syvirel.app.ui.primary.FragmentsBackStackViewModel

import extensions.gone
import extensions.onTextCopy
import extensions.setPlateNumber
import extensions.visible

import java.util.Locale

import localization.getAppLanguage

import org.joda.time.format.DateTimeFormat

import io.appmetrica.analytics.impl.PlateNumber

import ru.belkacar.belkacar.R

import utils.copyToClipboard

class FineFragment : BaseFragment(R.layout.fragment_history_fine) {

    private val args by navArgs<FineFragmentArgs>()
    private val backStackViewModel by activityViewModels<FragmentsBackStackViewModel>()
    private val vb by viewBinding(FragmentHistoryFineBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vb.toolbar.setTitle(R.string.history_fine_details_title)

        vb.toolbar.setNavigationOnClickListener { backStackViewModel.launchBackStackCheck() }
        // Adds the status bar height as padding so the toolbar is not drawn under the status bar.
        vb.toolbar.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }

        val fine = args.fine

        with(vb.carModel) {
            // Model and plate are both shown only when the fine has a car.
            visibility = if (fine.car != null) View.VISIBLE else View.GONE
        }

        vb.carPlate.visibility = if (fine.car != null) View.VISIBLE else View.GONE
        fine.car?.let { car ->
            vb.carModel.text = car.model
            vb.carPlate.setPlateNumber(PlateNumber(car.plateNumber), false)
        }

        vb.fineDate.visibility = if (fine.date != null) View.VISIBLE else View.GONE
        fine.date?.let { fineDate ->
            val locale = if ("ru" == getAppLanguage(requireContext())) Locale("ru", "RU") else Locale.ENGLISH
            vb.fineDate.text = DateTimeFormat.forPattern("dd MMM yyyy HH:mm:ss").withLocale(locale).print(fineDate)
        }

        vb.fineTitle.text = fine.fineTypeText
        vb.fineTitleAddition.text = fine.title
        vb.fineTitleAddition.visibility = if (fine.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Both texts are needed: the description shows fineTypeSubtext, but the copy action puts
        // fineCopyText on the clipboard; context?.let skips the copy once the fragment is
        // detached.
        if (fine.fineTypeSubtext == null || fine.fineCopyText == null) {
            vb.fineDescription.visibility = View.GONE
        } else {
            vb.fineDescription.visibility = View.VISIBLE
            vb.fineDescription.text = fine.fineTypeSubtext
            vb.fineDescription.onTextCopy(lifecycleScope) {
                context?.let { copyToClipboard(it, fine.fineCopyText) }
            }
        }
        // A null or empty download link hides the attachment button.
        if (fine.downloadLink.isNullOrEmpty()) {
            vb.attach.gone()
        } else {
            vb.attach.visible()
            vb.attach.setOnClickListener { requireContext().downloadCF(fine) }
        }

        // Emptying both rows first makes cell i of the top row and cell i of the bottom row belong
        // to the same amount block.
        vb.topRow.removeAllViews()
        vb.bottomRow.removeAllViews()
        for (block in fine.amountBlocks) {
            val amountText = TableItemFineTopValueBinding.inflate(layoutInflater).root
            amountText.text = block.topText
            vb.topRow.addView(amountText)

            val amountDescription = TableItemFineBottomValueBinding.inflate(layoutInflater).root
            amountDescription.text = block.bottomText
            vb.bottomRow.addView(amountDescription)
        }
    }

}
