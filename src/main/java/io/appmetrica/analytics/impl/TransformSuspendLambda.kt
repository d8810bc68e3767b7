package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Execute all [Transformation]s on the source [Drawable]. */
private suspend fun CoroutineScope.transform(
    imageLoader: ImageLoader,
    input: ImageLoader.ImageResult,
    options: ImageRequestOptions,
    transformations: List<BitmapTransformation>,
    eventListener: RequestEventListener,
    target: ImageRequest2
): ImageLoader.ImageResult {
  val drawable = input.drawable
  var bitmap = when (drawable) {
    is BitmapDrawable -> {
      val result = drawable.bitmap
      // A null config is treated as ARGB_8888 for the support check.
      val config = result.config ?: Bitmap.Config.ARGB_8888
      // Unsupported configs are redrawn using the request's config, size and scale.
      if (config !in ImageUtils2.SUPPORTED_CONFIGS) {
        // Convert the input bitmap to a supported config.
        BitmapConversions.toBitmap(drawable, options.config, options.size, options.scale, options.allowHardware)
      } else {
        // Bitmap is already in a supported config.
        result
      }
    }
    else -> {
      // Draw a non-bitmap drawable into a bitmap.
      BitmapConversions.toBitmap(drawable, options.config, options.size, options.scale, options.allowHardware)
    }
  }

  // Apply each transformation.
  for (i in transformations.indices) {
    // Each transformation receives the previous one's output, so list order matters.
    bitmap = transformations[i].transform(bitmap, options.size)
    // Throws CancellationException between steps once the coroutine is cancelled.
    coroutineContext.ensureActive()
  }
  // The sampling flag, data source and cache key are carried over unchanged from the input.
  return ImageLoader.ImageResult(
      BitmapDrawable(target.context.resources, bitmap),
      input.isSampled,
      input.dataSource,
      input.diskCacheKey
  )
}
