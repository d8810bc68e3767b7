package domain

/** A ride's details as its tabs read them. */
interface RideDetails {
    /** A receipt row: its texts and the address of its document. */
    interface RideReceipt {
        fun getLeftText(): String
        fun getRightText(): String
        fun getFileUrl(): String
    }
}
