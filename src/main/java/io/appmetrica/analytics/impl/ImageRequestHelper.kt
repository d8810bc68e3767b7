/*
 * Turns an image request and a target size into decode options, and adjusts finished options to
 * the device state. resolveOptions picks the bitmap config, scale and RGB_565 permission, using
 * the static isHardwareAllowed check and the bitmapPool chosen once per instance. adjustOptions
 * may downgrade HARDWARE to ARGB_8888 or turn off the network cache policy, reading the
 * hardwareBitmapsTracker under its lock. createErrorResult builds the drawable shown for a failed
 * request.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

internal class ImageRequestHelper(
    private val cacheStrategy: ImageLoaderImpl,
    private val hardwareBitmapsTracker: HardwareBitmapsTracker,
    logger: GeneralUtils?,
) {

    /**
     * Chosen once at construction. The disabled flag gives BooleanHolder(false), API levels O and
     * O_MR1 get DescriptorBuilder2, and every other level gets BooleanHolder(true). Its
     * accepts(size) and isAvailable() answers gate HARDWARE below.
     */
    private val bitmapPool: DataStore2 = when {
        BitmapPoolFlags.disabled -> BooleanHolder(false)
        Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 -> DescriptorBuilder2()
        else -> BooleanHolder(true)
    }

    companion object {
        /**
         * Only HARDWARE can be refused. It is refused when the request disallows it, or when the
         * target's ImageView is attached to a window but not hardware-accelerated; a detached view
         * does not block it.
         */
        fun isHardwareAllowed(request: ImageRequest2, config: Bitmap.Config): Boolean {
            if (config != Bitmap.Config.HARDWARE) {
                return true
            }

            if (!request.allowHardware) {
                return false
            }

            val target = request.target
            if (target is ImageViewProvider) {
                val imageView = target.imageView
                if (imageView.isAttachedToWindow && !imageView.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }

        /**
         * A MissingDataException tries the error drawable first and falls back to the fallback
         * drawable if that is null. Any other throwable uses only the fallback, and the result may
         * still be null.
         */
        fun createErrorResult(request: ImageRequest2, throwable: Throwable): ErrorDrawableResult {
            val result: Drawable?
            if (throwable is MissingDataException) {
                result = ButtonStyles.resolveDrawableRes(request, request.errorResId, request.defaults.errorDrawable)
                    ?: ButtonStyles.resolveDrawableRes(request, request.fallbackResId, request.defaults.fallbackDrawable)
            } else {
                result = ButtonStyles.resolveDrawableRes(request, request.fallbackResId, request.defaults.fallbackDrawable)
            }

            return ErrorDrawableResult(
                drawable = result,
                request = request,
                throwable = throwable,
            )
        }
    }

    /**
     * Преобразует [ImageRequest2] в [ImageRequestOptions] для целевого размера [size].
     * Если размер по какой-либо оси не определён, используется масштаб [ImageSize.FIT].
     *
     * Конфигурация заменяется на [Bitmap.Config.ARGB_8888], если она не подходит для трансформаций
     * или [Bitmap.Config.HARDWARE] для этого запроса и размера недоступна.
     */
    fun resolveOptions(
        request: ImageRequest2,
        size: ScreenWrapper,
    ): ImageRequestOptions {
        val transformations = request.transformationList
        val hasTransformations = transformations.isNotEmpty()

        // Разрешаем и фильтруем конфигурацию битмапа.
        val requestedConfig = request.config
        var newConfig = requestedConfig

        // Example: an unsupported config with at least one transformation becomes ARGB_8888.
        // Without transformations, the config is kept unless it is HARDWARE and either the
        // hardware check or bitmapPool.accepts(size) rejects it.
        val isConfigSupported = ImageUtils2.SUPPORTED_CONFIGS.contains(requestedConfig)
        if (!isConfigSupported && hasTransformations) {
            // Конфигурации, не подходящие для трансформаций, заменяем на ARGB_8888.
            newConfig = Bitmap.Config.ARGB_8888
        } else if (requestedConfig == Bitmap.Config.HARDWARE && (!isHardwareAllowed(request, newConfig) || !bitmapPool.accepts(size))) {
            // Преобразуем конфигурацию в ARGB_8888, когда не разрешены hardware битмапы.
            newConfig = Bitmap.Config.ARGB_8888
        }

        // Если размер по какой-либо оси не определён, используем масштаб FIT.
        val scale = if (size.width is Dimension.Undefined || size.height is Dimension.Undefined) {
            // Example: a defined width with an undefined height gives FIT, whatever scale the
            // request asked for.
            ImageSize.FIT
        } else {
            request.scale
        }

        // RGB_565 разрешаем только без трансформаций и не для ALPHA_8.
        val allowRgb565 = request.allowRgb565
            && !hasTransformations
            && newConfig != Bitmap.Config.ALPHA_8

        val allowConversionToBitmap = ButtonStyles.isStateActive(request)

            // colorSpace and cacheKey are always null here; every other field comes from the
            // request or from the values resolved above.
            return ImageRequestOptions(
            context = request.context,
            config = newConfig,
            colorSpace = null,
            size = size,
            scale = scale,
            allowRgb565 = allowRgb565,
            premultipliedAlpha = request.premultiplied,
            cacheKey = null,
            httpHeaders = request.headers,
            networkCachePolicy = request.networkCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            memoryCachePolicy = request.memoryCachePolicy,
            allowConversionToBitmap = allowConversionToBitmap,
            parameters = request.parameters,
            transformations = request.transformations
        )
    }

    /**
     * Приводит настройки [ImageRequestOptions] к значениям, которые можно безопасно использовать.
     */
    fun adjustOptions(
        options: ImageRequestOptions
    ): ImageRequestOptions {
        // adjustedOptions records whether either value changed, so unchanged input is returned as
        // the same instance rather than a copy.
        var config = options.config
        var networkCachePolicy = options.networkCachePolicy
        var adjustedOptions = false

        // HARDWARE конфигурация недоступна. Преобразуем битмапы в ARGB_8888.
        if (options.config == Bitmap.Config.HARDWARE && !bitmapPool.isAvailable()) {
            // Example: HARDWARE options while bitmapPool.isAvailable() is false come back with
            // ARGB_8888; the other fields are copied, and the network policy may still change
            // below.
            config = Bitmap.Config.ARGB_8888
            adjustedOptions = true
        }

        // Если трекер сообщает, что он выключен, отключаем сетевой кэш.
        if (options.networkCachePolicy.enabled) {
            // update() and the read of enabled share one synchronized block, so no other code
            // locking the tracker can run between them. Options whose network policy is already
            // disabled skip this check.
            val allowHardware = synchronized(hardwareBitmapsTracker, {
                hardwareBitmapsTracker.update()
                hardwareBitmapsTracker.enabled
            })
            if (!allowHardware) {
                networkCachePolicy = CachePolicy.DISABLED
                adjustedOptions = true
            }
        }

        if (adjustedOptions) {
            return ImageRequestOptions(
                context = options.context,
                config = config,
                colorSpace = options.colorSpace,
                size = options.size,
                scale = options.scale,
                allowRgb565 = options.allowRgb565,
                premultipliedAlpha = options.premultipliedAlpha,
                cacheKey = options.cacheKey,
                httpHeaders = options.httpHeaders,
                networkCachePolicy = networkCachePolicy,
                diskCachePolicy = options.diskCachePolicy,
                memoryCachePolicy = options.memoryCachePolicy,
                allowConversionToBitmap = options.allowConversionToBitmap,
                parameters = options.parameters,
                transformations = options.transformations
            )
        } else {
            return options
        }
    }

}
