/*
 * Shows a ride's receipts as a list of rows and passes the tapped receipt's file URL to the
 * enclosing fragment. newInstance turns each domain receipt into the parcelable Receipt and stores
 * them as an array in the fragment arguments. onViewCreated reads them back lazily, maps each one
 * to a RideDetailRow keyed by fileUrl and gives the rows to a RowAdapter.
 */
package eu.syvirel.app.ui.rideshistory.details.tabs.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import domain.RideDetails.RideReceipt
import eu.syvirel.app.databinding.FragmentHistoryDetailsTabListBinding
import extensions.setup
import ru.belkacar.belkacar.R

class ReceiptsTabFragment : Fragment(R.layout.fragment_history_details_tab_list) {

    /**
     * The parent fragment implements this. If the parent does not implement it, taps are ignored.
     */
    interface ReceiptSelectionListener {

        fun onReceiptSelected(fileUrl: String)
    }

    private val receipts by lazy {
        // Throws IllegalArgumentException with the key as its message when the arguments or the
        // array are missing. Reading Array<*> and filtering by type works whether the bundle
        // returns a typed array or a plain Parcelable array after a restore. Elements that are not
        // Receipt are dropped.
        requireNotNull((arguments?.get(ARG_BILLING_RECEIPT_DETAILS) as? Array<*>)?.filterIsInstance<Receipt>()) {
            ARG_BILLING_RECEIPT_DETAILS
        }
    }
    private val vb by viewBinding<FragmentHistoryDetailsTabListBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each row's id is the file URL, so that URL is the value handed back when a row is
        // selected.
        val listItems = receipts.map { receipt ->
            RideDetailRow(
                id = receipt.fileUrl,
                leftText = receipt.leftText,
                rightText = receipt.rightText,
            )
        }
        val adapter = RowAdapter(
            dataSource = listItems,
            itemListener = { item ->
                (parentFragment as? ReceiptSelectionListener)?.onReceiptSelected(item)
            },
        )
        with(vb) {
            recyclerView.adapter = adapter
            recyclerView.setup()
        }
    }

    companion object {

        private const val ARG_BILLING_RECEIPT_DETAILS = "BILLING_RECEIPT_DETAILS"

        fun newInstance(receiptList: List<RideReceipt>): ReceiptsTabFragment = ReceiptsTabFragment()
            .apply {
                // bundleOf stores the Receipt array as a parcelable array, so the list survives
                // fragment recreation.
                arguments = bundleOf(
                    ARG_BILLING_RECEIPT_DETAILS to receiptList.map { receipt ->
                        Receipt(
                            leftText = receipt.getLeftText(),
                            rightText = receipt.getRightText(),
                            fileUrl = receipt.getFileUrl(),
                        )
                    }.toTypedArray(),
                )
            }

        /**
         * Keep stops shrinking from removing or renaming the class, because Android looks up its
         * CREATOR by reflection.
         */
        @Keep
        data class Receipt(
            val leftText: String,
            val rightText: String,
            val fileUrl: String,
        ) : Parcelable {

            override fun describeContents() = 0

            /**
             * Fields must be written in the same order CREATOR reads them.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(leftText)
                dest.writeString(rightText)
                dest.writeString(fileUrl)
            }

            companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which is where Android looks when
                 * unparceling.
                 */
                @JvmField
                val CREATOR = object : Parcelable.Creator<Receipt> {
                    // The !! calls hold for data written by writeToParcel, since all three strings
                    // are non-null.
                    override fun createFromParcel(parcel: Parcel) = Receipt(
                        leftText = parcel.readString()!!,
                        rightText = parcel.readString()!!,
                        fileUrl = parcel.readString()!!,
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Receipt>(size)
                }
            }
        }
    }
}
