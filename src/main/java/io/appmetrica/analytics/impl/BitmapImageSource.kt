/*
 * Wraps an in-memory Bitmap as an ImageSource: the nested Factory builds one per bitmap, and fetch
 * returns it as a BitmapDrawable tied to the request context's resources.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

class BitmapImageSource(
	private val bitmap: Bitmap,
	private val options: ImageRequestOptions,
) : ImageSource {

	class Factory : ImageSource.Factory<Bitmap> {

		override fun create(data: Bitmap, options: ImageRequestOptions): ImageSource {
			return BitmapImageSource(data, options)
		}
	}

	override suspend fun fetch(): AbstractMarker {
		return DrawableItem(BitmapDrawable(options.context.resources, bitmap), false, ImageScale.MEMORY)
	}
}
