/*
 * Holds the arguments of a PDF viewer screen and converts them to and from a Bundle. Every field
 * is optional: both strings default to null and both flags to false. fromBundle applies the same
 * defaults for absent keys, so toBundle followed by fromBundle gives an equal object.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle

public class PdfViewerFragmentArgs(
  public val url: String? = null,
  public val fineId: String? = null,
  public val isAcceptableDoc: Boolean = false,
  public val ignoreCache: Boolean = false
) : Marker9 {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // All four keys are always written, null strings included, so fromBundle finds each key
    // present.
    result.putString("url", this.url)
    result.putString("fine_id", this.fineId)
    result.putBoolean("is_acceptable_doc", this.isAcceptableDoc)
    result.putBoolean("ignore_cache", this.ignoreCache)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PdfViewerFragmentArgs

    if (url != other.url) return false
    if (fineId != other.fineId) return false
    if (isAcceptableDoc != other.isAcceptableDoc) return false
    if (ignoreCache != other.ignoreCache) return false

    return true
  }

  public override fun hashCode(): Int {
    // With url and fineId null and both flags false, the steps give 0, then 0, then 1237 because
    // false hashes to 1237, then 31*1237+1237 = 39584.
    var result = url?.hashCode() ?: 0
    result = 31 * result + (fineId?.hashCode() ?: 0)
    result = 31 * result + isAcceptableDoc.hashCode()
    result = 31 * result + ignoreCache.hashCode()
    return result
  }

  public override fun toString(): String {
    return "PDFViewerFragmentArgs(url=$url, fineId=$fineId, isAcceptableDoc=$isAcceptableDoc, ignoreCache=$ignoreCache)"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PdfViewerFragmentArgs {
      bundle.classLoader = PdfViewerFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = null
      }
      val __fineId : String?
      if (bundle.containsKey("fine_id")) {
        __fineId = bundle.getString("fine_id")
      } else {
        __fineId = null
      }
      val __isAcceptableDoc : Boolean
      // A missing flag falls back to false, matching the constructor default.
      if (bundle.containsKey("is_acceptable_doc")) {
        __isAcceptableDoc = bundle.getBoolean("is_acceptable_doc")
      } else {
        __isAcceptableDoc = false
      }
      val __ignoreCache : Boolean
      if (bundle.containsKey("ignore_cache")) {
        __ignoreCache = bundle.getBoolean("ignore_cache")
      } else {
        __ignoreCache = false
      }
      return PdfViewerFragmentArgs(__url, __fineId, __isAcceptableDoc, __ignoreCache)
    }
  }
}
