/*
 * Builds the argument set for the location-correction screen from either a navigation Bundle or a
 * SavedStateHandle, with both readers applying the same per-key rules except for how the presence
 * of rent_id is tested. Six values are required: a missing key throws IllegalArgumentException,
 * and five of them also throw when the key holds null, while carImage accepts a stored null. The
 * remaining strings become null when their key is absent, and sourceRentStatus falls back to
 * PreviousRentState.UNKNOWN. LocationCorrectionViewModel builds its copy through
 * fromSavedStateHandle, so its handle must hold these same snake_case keys.
 */
package eu.syvirel.app.ui.main.rent.locationcorrection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.appmetrica.analytics.impl.Et
import java.io.Serializable

/**
 * Parameters without defaults are the required arguments; those defaulting to null or UNKNOWN are
 * the ones the readers may leave unset, so a directly constructed instance matches what the
 * readers produce for a bundle lacking every optional key.
 */
data class LocationCorrectionFragmentArgs(
    val carId: String,
    val carImage: String?,
    val title: String,
    val description: String,
    val actionButtonText: String,
    val cancelButtonText: String,
    val rentId: String? = null,
    val articleButtonText: String? = null,
    val articleUrl: String? = null,
    val toast: String? = null,
    val bannerTitle: String? = null,
    val bannerContent: String? = null,
    val bannerConfirmButtonText: String? = null,
    val bannerArticleButtonText: String? = null,
    val bannerArticleButtonUrl: String? = null,
    val sourceRentStatus: LocationCorrectionFragment.PreviousRentState = LocationCorrectionFragment.PreviousRentState.UNKNOWN
) : NavArgs {
    companion object {
        /**
         * Named arguments are evaluated in the order written, so keys are checked from rent_id
         * downward and the first failing required key throws before later keys are read; no
         * partially filled object is ever returned. Example: a bundle with car_id and car_image
         * but no title throws the "title" missing error, and description is never looked at.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationCorrectionFragmentArgs {
            return LocationCorrectionFragmentArgs(
                rentId = if (Et.l(
                        bundle,
                        LocationCorrectionFragmentArgs::class.java,
                        "rent_id"
                    )
                ) {
                    // Reached only when Et.l, given the bundle, this class and the key, returns
                    // true; rent_id is the one key here whose presence is not tested with
                    // containsKey.
                    bundle.getString("rent_id")
                } else {
                    // Any other result from Et.l leaves rentId null, the same as the constructor
                    // default.
                    null
                },
                carId = if (bundle.containsKey("car_id")) {
                    // car_id must be both present and non-null; the two failures produce different
                    // messages, which tells a missing key apart from an explicit null.
                    bundle.getString("car_id")
                        ?: throw IllegalArgumentException("Argument \"car_id\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"car_id\" is missing and does not have an android:defaultValue"),
                carImage = if (bundle.containsKey("car_image")) {
                    // Unlike the other required keys, car_image only has to be present: a stored
                    // null becomes a null carImage, but an absent key still throws.
                    bundle.getString("car_image")
                } else throw IllegalArgumentException("Required argument \"car_image\" is missing and does not have an android:defaultValue"),
                title = if (bundle.containsKey("title")) {
                    // title, description, action_button_text and cancel_button_text follow the
                    // same present-and-non-null rule as car_id.
                    bundle.getString("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue"),
                description = if (bundle.containsKey("description")) {
                    bundle.getString("description")
                        ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue"),
                actionButtonText = if (bundle.containsKey("action_button_text")) {
                    bundle.getString("action_button_text")
                        ?: throw IllegalArgumentException("Argument \"action_button_text\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"action_button_text\" is missing and does not have an android:defaultValue"),
                cancelButtonText = if (bundle.containsKey("cancel_button_text")) {
                    bundle.getString("cancel_button_text")
                        ?: throw IllegalArgumentException("Argument \"cancel_button_text\" is marked as non-null but was passed a null value.")
                } else throw IllegalArgumentException("Required argument \"cancel_button_text\" is missing and does not have an android:defaultValue"),
                articleButtonText = if (bundle.containsKey("article_button_text")) {
                    // Optional strings: an absent key and a stored null both give null, and
                    // Bundle.getString also returns null when the key holds a value that is not a
                    // String.
                    bundle.getString("article_button_text")
                } else {
                    null
                },
                articleUrl = if (bundle.containsKey("article_url")) {
                    bundle.getString("article_url")
                } else {
                    null
                },
                toast = if (bundle.containsKey("toast")) {
                    bundle.getString("toast")
                } else {
                    null
                },
                bannerTitle = if (bundle.containsKey("banner_title")) {
                    bundle.getString("banner_title")
                } else {
                    null
                },
                bannerContent = if (bundle.containsKey("banner_content")) {
                    bundle.getString("banner_content")
                } else {
                    null
                },
                bannerConfirmButtonText = if (bundle.containsKey("banner_confirm_button_text")) {
                    bundle.getString("banner_confirm_button_text")
                } else {
                    null
                },
                bannerArticleButtonText = if (bundle.containsKey("banner_article_button_text")) {
                    bundle.getString("banner_article_button_text")
                } else {
                    null
                },
                bannerArticleButtonUrl = if (bundle.containsKey("banner_article_button_url")) {
                    bundle.getString("banner_article_button_url")
                } else {
                    null
                },
                sourceRentStatus = if (bundle.containsKey("source_rent_status")) {
                    // This check depends only on the PreviousRentState type, never on the bundle
                    // contents, so for a given build either every present source_rent_status value
                    // is cast or every one ends in UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(LocationCorrectionFragment.PreviousRentState::class.java) || Serializable::class.java.isAssignableFrom(
                            LocationCorrectionFragment.PreviousRentState::class.java
                        )
                    ) {
                        // The value is read untyped and then cast: a present key holding null
                        // throws, only a missing key yields UNKNOWN, and a stored value of some
                        // other type fails the cast with ClassCastException.
                        bundle.get("source_rent_status") as LocationCorrectionFragment.PreviousRentState?
                            ?: throw IllegalArgumentException(
                                "Argument " + "\"source_rent_status\" is marked as non-null but was passed a null value."
                            )
                    } else {
                        throw UnsupportedOperationException(
                            LocationCorrectionFragment.PreviousRentState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    // Absent key: the same UNKNOWN default the constructor uses.
                    LocationCorrectionFragment.PreviousRentState.UNKNOWN
                }
            )
        }

        /**
         * Mirrors fromBundle key for key, but reads typed values from the handle and tests rent_id
         * with a plain contains like every other key. The ViewModel calls this during
         * construction, so a missing required key makes creating the ViewModel itself throw.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationCorrectionFragmentArgs {
            return LocationCorrectionFragmentArgs(
                rentId = if (savedStateHandle.contains("rent_id")) {
                    savedStateHandle.get<String>("rent_id")
                } else {
                    null
                },
                carId = if (savedStateHandle.contains("car_id")) {
                    savedStateHandle.get<String>("car_id")
                        ?: throw IllegalArgumentException("Argument \"car_id\" is marked as non-null but was passed a null value")
                } else throw IllegalArgumentException("Required argument \"car_id\" is missing and does not have an android:defaultValue"),
                carImage = if (savedStateHandle.contains("car_image")) {
                    // As in fromBundle, car_image must exist as a key but may hold null.
                    savedStateHandle.get<String>("car_image")
                } else throw IllegalArgumentException("Required argument \"car_image\" is missing and does not have an android:defaultValue"),
                title = if (savedStateHandle.contains("title")) {
                    savedStateHandle.get<String>("title")
                        ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                } else throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue"),
                description = if (savedStateHandle.contains("description")) {
                    savedStateHandle.get<String>("description")
                        ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                } else throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue"),
                actionButtonText = if (savedStateHandle.contains("action_button_text")) {
                    savedStateHandle.get<String>("action_button_text")
                        ?: throw IllegalArgumentException("Argument \"action_button_text\" is marked as non-null but was passed a null value")
                } else throw IllegalArgumentException("Required argument \"action_button_text\" is missing and does not have an android:defaultValue"),
                cancelButtonText = if (savedStateHandle.contains("cancel_button_text")) {
                    savedStateHandle.get<String>("cancel_button_text")
                        ?: throw IllegalArgumentException("Argument \"cancel_button_text\" is marked as non-null but was passed a null value")
                } else throw IllegalArgumentException("Required argument \"cancel_button_text\" is missing and does not have an android:defaultValue"),
                articleButtonText = if (savedStateHandle.contains("article_button_text")) {
                    // Optional keys: absent or null both yield null, so a caller cannot
                    // distinguish "not passed" from "passed as null".
                    savedStateHandle.get<String>("article_button_text")
                } else {
                    null
                },
                articleUrl = if (savedStateHandle.contains("article_url")) {
                    savedStateHandle.get<String>("article_url")
                } else {
                    null
                },
                toast = if (savedStateHandle.contains("toast")) {
                    savedStateHandle.get<String>("toast")
                } else {
                    null
                },
                bannerTitle = if (savedStateHandle.contains("banner_title")) {
                    savedStateHandle.get<String>("banner_title")
                } else {
                    null
                },
                bannerContent = if (savedStateHandle.contains("banner_content")) {
                    savedStateHandle.get<String>("banner_content")
                } else {
                    null
                },
                bannerConfirmButtonText = if (savedStateHandle.contains("banner_confirm_button_text")) {
                    savedStateHandle.get<String>("banner_confirm_button_text")
                } else {
                    null
                },
                bannerArticleButtonText = if (savedStateHandle.contains("banner_article_button_text")) {
                    savedStateHandle.get<String>("banner_article_button_text")
                } else {
                    null
                },
                bannerArticleButtonUrl = if (savedStateHandle.contains("banner_article_button_url")) {
                    savedStateHandle.get<String>("banner_article_button_url")
                } else {
                    null
                },
                sourceRentStatus = if (savedStateHandle.contains("source_rent_status")) {
                    if (Parcelable::class.java.isAssignableFrom(LocationCorrectionFragment.PreviousRentState::class.java) || Serializable::class.java.isAssignableFrom(
                            LocationCorrectionFragment.PreviousRentState::class.java
                        )
                    ) {
                        // A present key holding null throws here too; only an absent key reaches
                        // the UNKNOWN branch below.
                        savedStateHandle.get<LocationCorrectionFragment.PreviousRentState>("source_rent_status")
                            ?: throw IllegalArgumentException(
                                "Argument \"source_rent_status\" is marked as non-null but was passed a null value"
                            )
                    } else {
                        throw UnsupportedOperationException(
                            LocationCorrectionFragment.PreviousRentState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    LocationCorrectionFragment.PreviousRentState.UNKNOWN
                }
            )
        }
    }
}
