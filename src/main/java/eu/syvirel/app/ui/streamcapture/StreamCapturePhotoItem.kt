/*
 * Carries one captured photo through Android parcels: its file path, its background work id and an
 * optional remote id. writeToParcel and PhotoItemCreator must handle the fields in the same order:
 * path, UUID as a serializable, then the nullable remote id.
 */
package eu.syvirel.app.ui.streamcapture

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class StreamCapturePhotoItem(val filepath: String, val workId: UUID, val remoteId: String?) : Parcelable {
   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(filepath)
      dest.writeSerializable(workId)
      dest.writeString(remoteId)
   }

   class PhotoItemCreator : Parcelable.Creator<StreamCapturePhotoItem> {
      /**
       * The non-null assertion throws if the path was written as null, while the remote id may
       * stay null.
       */
      override fun createFromParcel(parcel: Parcel): StreamCapturePhotoItem {
         return StreamCapturePhotoItem(
            parcel.readString()!!,
            parcel.readSerializable() as UUID,
            parcel.readString()
         )
      }

      override fun newArray(size: Int): Array<StreamCapturePhotoItem?> {
         return arrayOfNulls(size)
      }
   }

   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<StreamCapturePhotoItem> = PhotoItemCreator()
   }
}
