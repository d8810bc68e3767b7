/*
 * Parcelable node of a hierarchy at most two levels deep, in which a child inherits its parent's
 * extra and children unless it is given its own. Equality covers every field, toString builds a
 * compact label, and writeToParcel writes numbered fields for the companion's CREATOR to read
 * back.
 */
package io.appmetrica.analytics.impl

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

public class HierarchyItem : ParcelableBase {
  @JvmField
  internal val code: Int
  @JvmField
  internal val type: String
  @JvmField
  internal val suffix: String?
  @JvmField
  internal val extra: String?
  @JvmField
  internal val parent: HierarchyItem?
  public val children: FrozenList<HierarchyItem>

  public constructor(
    code: Int,
    type: String,
    suffix: String?,
    extra: String?,
    children: ArrayList<HierarchyItem>?,
    parent: HierarchyItem?
  ) {
    this.code = code
    this.type = type
    this.suffix = suffix
    // A parent must itself be a root, so nesting three items fails here with
    // IllegalArgumentException.
    require(parent == null || parent.parent == null)
    // Example: extra null and a parent whose extra is "a" gives "a"; children fall back the same
    // way, then to an empty list.
    this.extra = extra ?: parent?.extra
    val sourceChildren = children ?: parent?.children ?: emptyList()
    this.children = FrozenList.copyOf(sourceChildren)
    this.parent = parent
  }

  public override fun equals(other: Any?): Boolean = other is HierarchyItem &&
      code == other.code &&
      type == other.type &&
      suffix == other.suffix &&
      extra == other.extra &&
      parent == other.parent &&
      children == other.children

  /**
   * Leaving children out stays consistent with equals, since equal items still hash alike.
   */
  public override fun hashCode(): Int = listOf<Any?>(code, type, suffix, extra, parent).hashCode()

  public override fun toString(): String {
    // The capacity is only a starting size. Example: code 5, type "btn", suffix "btnOk" prints
    // "5/btn[Ok]"; suffix "ok" prints "5/btn[ok]".
    val sb = StringBuilder(18 + type.length + (suffix?.length ?: 0))
    sb.append(code).append("/").append(type)
    if (suffix != null) {
      sb.append("[")
      if (suffix.startsWith(type)) {
        sb.append(suffix, type.length, suffix.length)
      } else {
        sb.append(suffix)
      }
      sb.append("]")
    }
    if (extra != null) {
      sb.append("/").append(Integer.toHexString(extra.hashCode()))
    }
    return sb.toString()
  }

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The position returned by beginObject must be passed to endObject. The int field gets a
    // manual header of size 4 before writeInt.
    val pos = ParcelWriter.beginObject(parcel, 20293)
    ParcelWriter.writeHeader(parcel, 1, 4)
    parcel.writeInt(code)
    ParcelWriter.writeString(parcel, 3, type)
    ParcelWriter.writeString(parcel, 4, suffix)
    ParcelWriter.writeString(parcel, 6, extra)
    ParcelWriter.writeParcelable(parcel, 7, parent, flags)
    ParcelWriter.writeList(parcel, 8, children)
    ParcelWriter.endObject(parcel, pos)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<HierarchyItem> = HierarchyItemCreator()

    init {
      android.os.Process.myUid()
      android.os.Process.myPid()
    }
  }
}
