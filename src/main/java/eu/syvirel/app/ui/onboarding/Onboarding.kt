/*
 * Describes an onboarding flow as a list of pages plus a flag for showing a close button, packed
 * into a Parcel by hand-written code. Pages come in two kinds: LocalPage points at drawable and
 * string resources, and RemotePage carries URL and text values built from a BonusActivationResult.
 * Each writeToParcel writes its fields in a fixed order, and the matching CREATOR reads them back
 * in that same order. The outer object writes a page count and then each page through
 * writeParcelable, so every page is rebuilt by its own subtype's creator.
 */
package eu.syvirel.app.ui.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import io.appmetrica.analytics.impl.BonusActivationResult

@Keep
internal data class Onboarding(
    val pages: List<Page>,
    val hasCloseButton: Boolean,
) : Parcelable {

    /**
     * Maps each screen in the activation result, in order, to a RemotePage. Both status bar flags
     * are fixed to false for remote pages. An empty screen list gives an Onboarding with no pages.
     */
    constructor(activationResult: BonusActivationResult) : this(
        pages = activationResult.screenList.map {
            Page.RemotePage(
                bannerImgUrl = it.bannerImgUrl,
                title = it.title,
                description = it.description,
                buttonText = it.buttonText,
                lightStatusBarIcons = false,
                indentStatusBar = false,
            )
        },
        hasCloseButton = activationResult.isCloseButtonVisible,
    )

    @Keep
    sealed interface Page : Parcelable {

        // Both flags are declared on the interface, so they can be read from any Page without
        // checking its subtype.
        val lightStatusBarIcons: Boolean
        val indentStatusBar: Boolean

        /**
         * Page that displays content from local resources.
         */
        @Keep
        data class LocalPage(
            @DrawableRes val bannerImgRes: Int,
            @StringRes val titleRes: Int,
            @StringRes val descriptionRes: Int,
            @StringRes val buttonTextRes: Int,
            override val lightStatusBarIcons: Boolean,
            override val indentStatusBar: Boolean,
        ) : Page {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The write order here must match the read order in LocalPageCreator, because
                // Parcel values are read back by position and not by name.
                dest.writeInt(bannerImgRes)
                dest.writeInt(titleRes)
                dest.writeInt(descriptionRes)
                dest.writeInt(buttonTextRes)
                // Booleans are stored as 1 or 0, and the creator treats any nonzero value as true.
                dest.writeInt(if (lightStatusBarIcons) 1 else 0)
                dest.writeInt(if (indentStatusBar) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LocalPage> = LocalPageCreator()
            }

            internal class LocalPageCreator : Parcelable.Creator<LocalPage> {

                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    LocalPage(
                        bannerImgRes = readInt(),
                        titleRes = readInt(),
                        descriptionRes = readInt(),
                        buttonTextRes = readInt(),
                        lightStatusBarIcons = readInt() != 0,
                        indentStatusBar = readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<LocalPage?> = arrayOfNulls<LocalPage>(size)
            }
        }

        /**
         * Page that displays content received in an activation result.
         */
        @Keep
        data class RemotePage(
            val bannerImgUrl: String,
            val title: String,
            val description: String,
            val buttonText: String,
            override val lightStatusBarIcons: Boolean,
            override val indentStatusBar: Boolean,
        ) : Page {

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The strings are read back with !!, which holds here because these properties are
                // non-null and so are never written as null.
                dest.writeString(bannerImgUrl)
                dest.writeString(title)
                dest.writeString(description)
                dest.writeString(buttonText)
                dest.writeInt(if (lightStatusBarIcons) 1 else 0)
                dest.writeInt(if (indentStatusBar) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RemotePage> = RemotePageCreator()
            }

            internal class RemotePageCreator : Parcelable.Creator<RemotePage> {

                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    RemotePage(
                        bannerImgUrl = readString()!!,
                        title = readString()!!,
                        description = readString()!!,
                        buttonText = readString()!!,
                        lightStatusBarIcons = readInt() != 0,
                        indentStatusBar = readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<RemotePage?> =
                    arrayOfNulls<RemotePage>(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written first so the creator knows how many pages to read before the
        // trailing flag. An empty list writes 0, followed directly by the flag.
        dest.writeInt(pages.size)
        // writeParcelable stores the concrete class name ahead of the fields, so reading can
        // choose the LocalPage or RemotePage creator.
        pages.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(if (hasCloseButton) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Onboarding> = OnboardingCreator()
    }

    class OnboardingCreator : Parcelable.Creator<Onboarding> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // For example, a stored count of 3 reads three pages and then one int for
            // hasCloseButton.
            val pagesCount = readInt()
            val pagesArray = ArrayList<Page>(pagesCount)
            for (i in 0 until pagesCount) {
                // Uses Onboarding's class loader to resolve the stored page class names. A null
                // page fails at the !! below.
                val page: Page? = readParcelable(Onboarding::class.java.classLoader)
                pagesArray.add(page!!)
            }

            Onboarding(
                pages = pagesArray,
                hasCloseButton = readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Onboarding?> {
            return arrayOfNulls(size)
        }
    }
}
