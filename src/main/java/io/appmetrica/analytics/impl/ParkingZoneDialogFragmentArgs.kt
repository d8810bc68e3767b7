/*
 * Holds the arguments of a parking-zone dialog and rebuilds them from a Bundle. fromBundle
 * requires title and description and treats the three paid-zone strings as optional, leaving them
 * null when their keys are absent. equals, hashCode and toString cover all five fields.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

public class ParkingZoneDialogFragmentArgs(
  public val title: String,
  public val description: String,
  public val paidZoneTitle: String?,
  public val paidZoneIcon: String?,
  public val paidZoneText: String?
) : Marker9 {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same runtime class, so an instance of a subclass never equals this one.
    if (other == null || this::class != other::class) return false

    other as ParkingZoneDialogFragmentArgs

    if (title != other.title) return false
    if (description != other.description) return false
    if (paidZoneTitle != other.paidZoneTitle) return false
    if (paidZoneIcon != other.paidZoneIcon) return false
    if (paidZoneText != other.paidZoneText) return false

    return true
  }

  public override fun hashCode(): Int {
    // Combines the fields with the multiplier 31 and counts a null optional field as 0, so objects
    // that are equal under equals share a hash.
    var result = title.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + (paidZoneTitle?.hashCode() ?: 0)
    result = 31 * result + (paidZoneIcon?.hashCode() ?: 0)
    result = 31 * result + (paidZoneText?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ParkingZoneDialogFragmentArgs(title=$title, description=$description, paidZoneTitle=$paidZoneTitle, paidZoneIcon=$paidZoneIcon, paidZoneText=$paidZoneText)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ParkingZoneDialogFragmentArgs {
      // Set before any value is read, so the bundle unpacks with this class's loader.
      bundle.classLoader = ParkingZoneDialogFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __description : String?
      if (bundle.containsKey("description")) {
        __description = bundle.getString("description")
        if (__description == null) {
          throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
      }
      val __paidZoneTitle : String?
      if (bundle.containsKey("paid_zone_title")) {
        __paidZoneTitle = bundle.getString("paid_zone_title")
      } else {
        __paidZoneTitle = null
      }
      val __paidZoneIcon : String?
      if (bundle.containsKey("paid_zone_icon")) {
        __paidZoneIcon = bundle.getString("paid_zone_icon")
      } else {
        __paidZoneIcon = null
      }
      val __paidZoneText : String?
      if (bundle.containsKey("paid_zone_text")) {
        __paidZoneText = bundle.getString("paid_zone_text")
      } else {
        __paidZoneText = null
      }
      return ParkingZoneDialogFragmentArgs(__title, __description, __paidZoneTitle, __paidZoneIcon, __paidZoneText)
    }
  }
}
