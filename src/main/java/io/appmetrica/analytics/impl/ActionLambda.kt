/*
 * Implements one zero-argument callback type that many screens share. It picks its behaviour from
 * an integer case and casts a stored target to the type that case expects. Most cases forward a
 * click to a fragment's view model, start a coroutine in that view model's scope, or hand a keyed
 * result bundle to a fragment manager and dismiss a dialog, and they return Unit. A few build and
 * return an object instead, such as a list adapter, a cache configuration or a parsed content
 * type. The largest case decodes an image in several reads of one buffered source, then samples,
 * scales and rotates it before wrapping the bitmap in a drawable.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.skydoves.balloon.Balloon
import eu.syvirel.app.ui.addbankcard.AddBankCardFragment
import eu.syvirel.app.ui.addbankcard.AddCardCoroutine
import eu.syvirel.app.ui.camera.CameraFragment
import eu.syvirel.app.ui.camera.CameraViewModel
import eu.syvirel.app.ui.camera.ConfirmFragment
import eu.syvirel.app.ui.camera.ConfirmPhotosCoroutine
import eu.syvirel.app.ui.casco.CascoDisableDialogFragment
import eu.syvirel.app.ui.casco.CascoStatusFragment
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorFragment
import eu.syvirel.app.ui.internalaccount.error.PaymentErrorViewModel
import eu.syvirel.app.ui.internalaccount.error.PayButtonClickAction
import eu.syvirel.app.ui.main.addresssearch.AddressFragment
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.fixpackage.dialog.DeleteFixRecentAddressDialogFragment
import eu.syvirel.app.ui.main.navigation.NavigationFragment
import eu.syvirel.app.ui.main.rent.carreviewafterrent.dialog.AfterRentDefectsUploadErrorDialogFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingViewModel
import eu.syvirel.app.ui.main.rent.locationcorrection.ConfirmCarLocationCoroutine
import eu.syvirel.app.ui.main.rent.locationcorrection.LocationCorrectionFragment
import eu.syvirel.app.ui.main.rent.refill.choose.ChooseGasStationFragment
import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingFragment
import eu.syvirel.app.ui.main.rent.reserve.dialog.LivenessRecognitionErrorDialogFragment
import eu.syvirel.app.ui.manageaccount.AccountManagementFragment
import eu.syvirel.app.ui.mtspremium.MtsPremiumFragment
import eu.syvirel.app.ui.notifications.LoadNotificationsCoroutine
import eu.syvirel.app.ui.notifications.NotificationsFragment
import eu.syvirel.app.ui.pdfviewer.PDFViewerFragment
import eu.syvirel.app.ui.pinenroll.PinEnrollFragment
import eu.syvirel.app.ui.pinenroll.PinScreenTask
import eu.syvirel.app.ui.rideshistory.datedialog.PeriodSelectionDialog
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executor
import okhttp3.MediaType
import timber.log.Timber

/**
 * Zero-argument action shared by many screens: [caseIndex] picks the action and
 * [target] is the object it works on.
 */
public class ActionLambda(public val caseIndex: Int, public val target: Any?) : Function0<Any?> {
   /**
    * Cases 0 to 28 each name one target type, and any other index falls through to the
    * RentFragment case. A target of the wrong type therefore fails with a ClassCastException at
    * the cast, before its handler runs. Case 11 needs no helper and returns the target's iterator
    * directly.
    */
   override fun invoke(): Any? {
      when (caseIndex) {
         0 -> return replacePinCode(target as AccountManagementFragment)
         1 -> return launchAddCard(target as AddBankCardFragment)
         2 -> return createAddressAdapter(target as AddressFragment)
         3 -> return finishWithoutPhoto(target as AfterRentDefectsUploadErrorDialogFragment)
         4 -> return callBalloon(target as Balloon)
         5 -> return decodeBitmap(target as ImageBitmapDecoder)
         6 -> return parseContentType(target as CachedResponse)
         7 -> return takePhoto(target as CameraFragment)
         8 -> return launchCarAction(target as CarFragment)
         9 -> return showCascoDisableDialog(target as CascoStatusFragment)
         10 -> return showGasStationLoading(target as ChooseGasStationFragment)
         11 -> return (target as Iterable<*>).iterator()
         12 -> return confirmPhotos(target as ConfirmFragment)
         13 -> return deleteFixRecentAddress(target as DeleteFixRecentAddressDialogFragment)
         14 -> return createCacheConfig(target as Context)
         15 -> return togglePlacesLayer(target as LayersFragment)
         16 -> return retryLivenessRecognition(target as LivenessRecognitionErrorDialogFragment)
         17 -> return confirmCarLocation(target as LocationCorrectionFragment)
         18 -> return createMtsPremiumContent(target as MtsPremiumFragment)
         19 -> return openMenu(target as NavigationFragment)
         20 -> return loadNotifications(target as NotificationsFragment)
         21 -> return reloadPdf(target as PDFViewerFragment)
         22 -> return retryPayment(target as PaymentErrorFragment)
         23 -> return applyPeriod(target as PeriodSelectionDialog)
         24 -> return getRationaleMessage(target as PermissionsFragment)
         25 -> return showLogoutDialog(target as PinEnrollFragment)
         26 -> return forgotPin(target as PinFragment)
         27 -> return startRefill(target as RefillProcessingFragment)
         28 -> return finishRent(target as RentDrivingFragment)
         else -> return handleInnerFragment(target as RentFragment)
      }
   }

   /**
    * Reads one buffered source up to three times: a bounds-only decode, an optional EXIF read, and
    * the full decode. Both early reads go through peek() streams, and only the final decode reads
    * bufferedSource itself. The size, MIME type and config from the first read drive the sample
    * size, density scaling and pixel config of the last. The result pairs a BitmapDrawable with a
    * flag telling whether sampling or density scaling was applied.
    */
   private fun decodeBitmap(decoder: ImageBitmapDecoder): Any {
      val boundsOptions = BitmapFactory.Options()
      val decodeSource = decoder.source
      val src = ImageBitmapDecoder.ExceptionCapturingSource(decodeSource.openSource())
      val bufferedSource = BufferedByteSource(src)

      // First pass only reads the image bounds and MIME type.
      boundsOptions.inJustDecodeBounds = true
      BitmapFactory.decodeStream(BufferedByteSource.SourceInputStream(bufferedSource.peek()), null, boundsOptions)
      // The wrapping source records read failures, and a check after each read rethrows any
      // recorded one. An I/O error therefore surfaces as itself instead of being hidden behind
      // empty options.
      val boundsException = src.exception
      if (boundsException != null) {
         throw boundsException
      }

      boundsOptions.inJustDecodeBounds = false
      val mimeType = boundsOptions.outMimeType
      // Policy ordinal 0 never reads EXIF. Ordinal 1 reads it only for a MIME type listed in
      // ExifMimeTypes.supported, and a null type counts as unsupported. Ordinal 2 always reads it,
      // and any other ordinal throws.
      val policyOrdinal = decoder.exifPolicy.ordinal
      val meta: ExifOrientation
      if (policyOrdinal == 0) {
         meta = ExifOrientation.NONE
      } else if (policyOrdinal == 1 && (mimeType == null || !ExifMimeTypes.supported.contains(mimeType))) {
         meta = ExifOrientation.NONE
      } else {
         if (policyOrdinal != 1 && policyOrdinal != 2) {
            throw UnmatchedBranchException(0)
         }
         val exifReader = ExifReader(ExifInputStream(BufferedByteSource.SourceInputStream(bufferedSource.peek())))
         val orientation = exifReader.getAttributeInt(1, "Orientation")
         // Orientations 2, 4, 5 and 7 are the mirrored values of the EXIF Orientation tag, so only
         // they set the flip flag. The rotation angle comes separately from getRotationDegrees.
         val mirror = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
         val degrees = exifReader.getRotationDegrees()
         meta = ExifOrientation(mirror, degrees)
      }

      val exifException = src.exception
      if (exifException != null) {
         throw exifException
      }

      boundsOptions.inMutable = false
      val decodeOptions = decoder.options
      val colorSpace = decodeOptions.colorSpace
      if (colorSpace != null) {
         boundsOptions.inPreferredColorSpace = colorSpace
      }

      boundsOptions.inPremultiplied = decodeOptions.premultipliedAlpha
      val rotationDegrees = meta.rotationDegrees
      var requestedConfig = decodeOptions.config
      val isFlipped = meta.isFlipped
      // Flipping or rotating later draws the decoded bitmap onto a new Canvas. So when either
      // transform is needed, a missing or HARDWARE config is replaced by ARGB_8888.
      if ((isFlipped || rotationDegrees > 0) && (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE)) {
         requestedConfig = Bitmap.Config.ARGB_8888
      }
      // RGB_565 is substituted only for JPEG input, and only when the requested config is
      // ARGB_8888 at this point.
      if (decodeOptions.allowRgb565 && requestedConfig == Bitmap.Config.ARGB_8888 && boundsOptions.outMimeType == "image/jpeg") {
         requestedConfig = Bitmap.Config.RGB_565
      }
      // A source whose bounds read reported RGBA_F16 keeps that config unless HARDWARE was
      // requested.
      boundsOptions.inPreferredConfig =
         if (boundsOptions.outConfig == Bitmap.Config.RGBA_F16 && requestedConfig != Bitmap.Config.HARDWARE)
            Bitmap.Config.RGBA_F16
         else
            requestedConfig

      val metadata = decodeSource.metadata()
      val context = decodeOptions.context
      val size = decodeOptions.size
      // A drawable resource decoded at ORIGINAL size is not sampled. Instead it is scaled from the
      // resource's density to the screen's densityDpi.
      if (metadata is DrawableResourceMetadata && size == TargetSize.ORIGINAL) {
         boundsOptions.inSampleSize = 1
         boundsOptions.inScaled = true
         boundsOptions.inDensity = metadata.density
         boundsOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
      } else {
         val sWidth = boundsOptions.outWidth
         val sHeight = boundsOptions.outHeight
         // When the first read could not produce a positive width and height, the else branch
         // decodes with no sampling or scaling.
         if (sWidth > 0 && sHeight > 0) {
            // Source dimensions as seen after the EXIF rotation is applied.
            val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) sWidth else sHeight
            val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) sHeight else sWidth
            val scaleMode = decodeOptions.scale
            val dstWidth = if (size == TargetSize.ORIGINAL) srcWidth else SizeUtils.toPx(size.width, scaleMode)
            val dstHeight = if (size == TargetSize.ORIGINAL) srcHeight else SizeUtils.toPx(size.height, scaleMode)
            // highestOneBit rounds each source-to-target ratio down to a power of two. Example:
            // 4000x3000 into 1000x1000 gives ratios 4 and 3, which become 4 and 2. When the source
            // is smaller than the target, the integer ratio is 0, highestOneBit gives 0, and the
            // clamp below raises it to 1.
            val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
            val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
            // Scale mode 0 takes the smaller sample, so the decode still covers the target in both
            // dimensions. Mode 1 takes the larger, so it fits inside. For the 4000x3000 example
            // that gives 2 or 4.
            var inSampleSize = when (scaleMode.ordinal) {
               0 -> Math.min(widthSampleSize, heightSampleSize)
               1 -> Math.max(widthSampleSize, heightSampleSize)
               else -> throw UnmatchedBranchException(0)
            }
            if (inSampleSize < 1) {
               inSampleSize = 1
            }
            boundsOptions.inSampleSize = inSampleSize

            val sample = inSampleSize.toDouble()
            // The remaining scale is measured against the already sampled size. With sample 2 the
            // example becomes 2000x1500, giving scales 0.5 and about 0.667, and mode 0 keeps the
            // larger, 0.667. With sample 4 in mode 1 it becomes 1000x750, giving 1.0 and 1.333,
            // and the smaller, 1.0, is kept, so no scaling is applied.
            val widthScale = dstWidth / (srcWidth / sample)
            val heightScale = dstHeight / (srcHeight / sample)
            var scale = when (scaleMode.ordinal) {
               0 -> Math.max(widthScale, heightScale)
               1 -> Math.min(widthScale, heightScale)
               else -> throw UnmatchedBranchException(0)
            }
            // Capping at 1.0 means an inexact size is never enlarged past the sampled decode; only
            // downscaling remains.
            if (decodeOptions.allowInexactSize) {
               scale = scale.coerceAtMost(1.0)
            }

            val unscaled = scale == 1.0
            boundsOptions.inScaled = !unscaled
            // The scale is expressed as the ratio of inTargetDensity to inDensity. Int.MAX_VALUE
            // sits on one side, so the rounded other side keeps as much precision as an Int
            // allows. For example, 0.667 becomes a target density of about two thirds of
            // Int.MAX_VALUE over a density of Int.MAX_VALUE.
            if (!unscaled) {
               if (scale > 1.0) {
                  boundsOptions.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / scale)
                  boundsOptions.inTargetDensity = Int.MAX_VALUE
               } else {
                  boundsOptions.inDensity = Int.MAX_VALUE
                  boundsOptions.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * scale)
               }
            }
         } else {
            boundsOptions.inSampleSize = 1
            boundsOptions.inScaled = false
         }
      }

      // If decoding throws, the source is passed to closeFinally together with the thrown
      // exception before that exception is rethrown. On success it is passed with no cause.
      val decoded: Bitmap? = try {
         BitmapFactory.decodeStream(BufferedByteSource.SourceInputStream(bufferedSource), null, boundsOptions)
      } catch (e: Throwable) {
         CloseUtils.closeFinally(bufferedSource, e)
         throw e
      }
      CloseUtils.closeFinally(bufferedSource, null)

      val decodeException = src.exception
      if (decodeException != null) {
         throw decodeException
      }

      // BitmapFactory returns null rather than throwing when the data is not a decodable image,
      // and that case is turned into an IllegalStateException here.
      var bitmap: Bitmap = decoded
         ?: throw IllegalStateException(
            "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
         )

      // Marking the bitmap with the screen's densityDpi makes the drawable size it at the density
      // it was decoded for.
      bitmap.setDensity(context.resources.displayMetrics.densityDpi)
      // The flip mirrors horizontally about the bitmap's centre, and the rotation then turns about
      // that same centre.
      if (isFlipped || rotationDegrees > 0) {
         val matrix = Matrix()
         val pivotX = bitmap.width / 2.0F
         val pivotY = bitmap.height / 2.0F
         if (isFlipped) {
            matrix.postScale(-1.0F, 1.0F, pivotX, pivotY)
         }

         if (rotationDegrees > 0) {
            matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
         }

         // After rotating about the centre, the image no longer starts at the origin. Mapping its
         // bounds finds the offset, and the translation moves it back. Example: a 400x300 bitmap
         // rotated 90 degrees about (200, 150) maps to left 50 and top -50. It is shifted by (-50,
         // 50) to fill a 300x400 target.
         val rectF = RectF(0.0F, 0.0F, bitmap.width.toFloat(), bitmap.height.toFloat())
         matrix.mapRect(rectF)
         if (rectF.left != 0.0F || rectF.top != 0.0F) {
            matrix.postTranslate(-rectF.left, -rectF.top)
         }

         val transformed: Bitmap
         // Quarter turns of 90 and 270 swap width and height for the new bitmap, while other
         // angles keep the size. A null config falls back to ARGB_8888.
         if (rotationDegrees != 90 && rotationDegrees != 270) {
            transformed = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
         } else {
            transformed = Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
         }

         Canvas(transformed).drawBitmap(bitmap, matrix, SharedPaint.paint)
         // The decoded bitmap is recycled once it has been drawn, so only the transformed bitmap
         // may be used afterwards.
         bitmap.recycle()
         bitmap = transformed
      }

      val resources = context.resources
      return DecodedImage(BitmapDrawable(resources, bitmap), boundsOptions.inSampleSize > 1 || boundsOptions.inScaled)
   }

   private fun showGasStationLoading(fragment: ChooseGasStationFragment): Any {
      fragment.loadingController?.setLoading(true)
      return Unit
   }

   /**
    * Returns null when no Content-Type header is present. Otherwise the header value is passed to
    * MediaType.a.b, and that result is returned.
    */
   private fun parseContentType(response: CachedResponse): Any? {
      val contentType = response.headers.d("Content-Type")
      return if (contentType != null) MediaType.a.b(contentType) else null
   }

   /**
    * Does nothing when the fragment has no mediaStore. Otherwise it takes the preview container's
    * first child, which must exist, and reads frame data from it when it implements HasFrameData
    * (0 otherwise). The capture is saved to a timestamped JPEG in the activity's files directory
    * and reported through PhotoSavedCallback.
    */
   private fun takePhoto(fragment: CameraFragment): Any {
      val mediaStore = fragment.mediaStore
      if (mediaStore != null) {
         val container = fragment.getBinding().previewContainer
         if (container.childCount <= 0) {
            throw NoSuchElementException("Sequence is empty.")
         }
         val firstChild = container.getChildAt(0) ?: throw IndexOutOfBoundsException()
         var frame = 0
         val frameSource = firstChild as? HasFrameData
         if (frameSource != null) {
            frame = frameSource.frameData
         }

         val viewModel = fragment.cameraViewModel.value as CameraViewModel
         val filesDir = fragment.requireActivity().filesDir
         // Locale.US keeps the digits of the file name fixed whatever the device locale. The
         // milliseconds in the pattern keep two captures in the same second from sharing a name.
         val fileName = StringUtils.concat(
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()), ".jpg"
         )
         val photoFile = File(filesDir, fileName)
         viewModel.loadingLiveData.postValue(true)
         val outputOptions = PhotoCapture.OutputOptions(photoFile, PhotoCapture.Metadata())
         val defaultDispatcher = CoroutineDispatchers.DEFAULT
         // When the default dispatcher exposes no executor, DispatcherBackedExecutor wraps the
         // dispatcher itself.
         val executor: Executor = defaultDispatcher?.getExecutor() ?: DispatcherBackedExecutor(defaultDispatcher)
         mediaStore.takePicture(outputOptions, executor, PhotoSavedCallback(viewModel, photoFile, frame))
      }

      return Unit
   }

   /**
    * Starts CarActionCoroutine in the view model's scope, so the work is cancelled when that view
    * model is cleared.
    */
   private fun launchCarAction(fragment: CarFragment): Any {
      val viewModel = fragment.getViewModel()
      CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CarActionCoroutine(viewModel, null), 3)
      return Unit
   }

   /**
    * The result listener is registered on the child fragment manager before the dialog is shown
    * there. It is bound to the view lifecycle, so it is removed when the view is destroyed. Its
    * request key must match the one the dialog uses.
    */
   private fun showCascoDisableDialog(cascoFragment: CascoStatusFragment): Any {
      val fragment: Fragment = cascoFragment
      fragment.childFragmentManager.setFragmentResultListener(
         "REQUEST_KEY_CASCO_DISABLE", fragment.viewLifecycleOwner, com.appsflyer.internal.d(10, fragment)
      )
      CascoDisableDialogFragment().show(fragment.childFragmentManager, null)
      return Unit
   }

   /**
    * Starts ConfirmPhotosCoroutine in the view model's scope, so it ends with that view model.
    */
   private fun confirmPhotos(fragment: ConfirmFragment): Any {
      val viewModel = fragment.getViewModel()
      CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ConfirmPhotosCoroutine(viewModel, null), 3)
      return Unit
   }

   /**
    * The bundle pairs the response key with RESPONSE_DELETE and goes to the parent fragment
    * manager along with the request key, and then the dialog dismisses itself. The receiving side
    * must use exactly these strings.
    */
   private fun deleteFixRecentAddress(fragment: DeleteFixRecentAddressDialogFragment): Any {
      fragment.parentFragmentManager.c0(
         BundleUtils.bundleOf(Pair("RESPONSE_KEY_DELETE_FIX_RECENT_ADDRESS_ACTION", "RESPONSE_DELETE")),
         "REQUEST_KEY_DELETE_FIX_RECENT_ADDRESS_ACTION"
      )
      fragment.dismiss()
      return Unit
   }

   /**
    * The built configuration has maxSizePercent 0.25, a quarter, with every other setting left at
    * the builder's defaults for this context.
    */
   private fun createCacheConfig(context: Context): Any? {
      val builder = CacheSizeConfig.Builder(context)
      builder.maxSizePercent = 0.25
      return builder.build()
   }

   /**
    * The switch state is written to preferences, folded into a new copy of internalLayers, saved
    * by a coroutine and then tracked under an enabled or disabled event name. internalLayers is
    * replaced before the save coroutine is launched.
    */
   private fun togglePlacesLayer(fragment: LayersFragment): Any {
      val model = fragment.viewModel.value as LayersViewModel
      val checked = fragment.getBinding().placesSwitch.isChecked
      val param = if (checked) "layers_places_layer_enabled" else "layers_places_layer_disabled"
      model.preferences.placesLayerEnabled.set(checked)
      model.internalLayers = Layers.copyWith(model.internalLayers, false, checked, 1, null)
      CoroutineLauncher.launch(model.viewModelScope, null, null, SaveLayersCoroutine(model, null), 3)
      model.baseAnalytics.track(param)
      return Unit
   }

   /**
    * Same pattern as the address deletion dialog, but with the liveness keys and RESPONSE_RETRY.
    */
   private fun retryLivenessRecognition(fragment: LivenessRecognitionErrorDialogFragment): Any {
      fragment.parentFragmentManager.c0(
         BundleUtils.bundleOf(Pair("RESPONSE_KEY_LIVENESS_RECOGNITION_ERROR_ACTION", "RESPONSE_RETRY")),
         "REQUEST_KEY_LIVENESS_RECOGNITION_ERROR_ACTION"
      )
      fragment.dismiss()
      return Unit
   }

   /**
    * The confirm click is tracked first. ConfirmCarLocationCoroutine then runs on IoDispatcher
    * within the view model's scope.
    */
   private fun confirmCarLocation(fragment: LocationCorrectionFragment): Any {
      fragment.getViewModel().analyticsTracker.track("rent_loccor_confirm_btn_clk")
      val viewModel = fragment.getViewModel()
      CoroutineLauncher.launch(
         viewModel.viewModelScope, IoDispatcher.INSTANCE, null, ConfirmCarLocationCoroutine(viewModel, null), 2
      )
      return Unit
   }

   /**
    * Builds styled content in the primary colour, with a CallbackHandler that holds the fragment,
    * and returns it to the caller.
    */
   private fun createMtsPremiumContent(premiumFragment: MtsPremiumFragment): Any? {
      val fragment: Fragment = premiumFragment
      return UiExtensions.createStyledContent(
         fragment.requireContext(), ru.belkacar.belkacar.R.color.color_primary, null, CallbackHandler(15, fragment), 6
      )
   }

   /**
    * The menu click is tracked even when no interactor is attached; in that case only
    * onMenuClicked is skipped.
    */
   private fun openMenu(fragment: NavigationFragment): Any {
      fragment.getViewModel().analytics.track("main_screen_main_menu_btn_clk")
      val interactor = fragment.interactor
      if (interactor != null) {
         interactor.onMenuClicked()
      }

      return Unit
   }

   /**
    * Notifications are loaded by a coroutine on IoDispatcher in the view model's scope, so leaving
    * the screen cancels the load.
    */
   private fun loadNotifications(fragment: NotificationsFragment): Any {
      val viewModel = fragment.getViewModel()
      CoroutineLauncher.launch(
         viewModel.viewModelScope,
         IoDispatcher.INSTANCE,
         null,
         LoadNotificationsCoroutine(viewModel, null),
         2
      )
      return Unit
   }

   /**
    * A loaded document with no renderer data only produces an error log. The activity-level
    * EventsViewModel reloads its data in every case.
    */
   private fun reloadPdf(fragment: PDFViewerFragment): Any {
      val viewModel = fragment.viewModel.value as PdfViewerViewModel
      if (viewModel.documentState.isLoaded && viewModel.rendererData.value == null) {
         Timber.e()
      }

      (fragment.activityViewModel.value as EventsViewModel).loadData()
      return Unit
   }

   /**
    * The PIN_ENROLL_REQUEST_KEY listener is registered before navigating, so the result of the
    * replace-code flow comes back to this fragment. The destination receives the CONFIRM_OLD task
    * under "task".
    */
   private fun replacePinCode(fragment: AccountManagementFragment): Any {
      FragmentResultBridge.setResultListener(fragment, "PIN_ENROLL_REQUEST_KEY", FragmentResultLambda(fragment, 0))
      val navigator = UiExtensions.findNavController(fragment)
      val task = PinScreenTask.CONFIRM_OLD
      val bundle = Bundle()
      // The task is stored as a Parcelable if PinScreenTask implements Parcelable, and otherwise
      // as a Serializable. If it is neither, the bundle is sent without a task.
      if (Parcelable::class.java.isAssignableFrom(PinScreenTask::class.java)) {
         bundle.putParcelable("task", task as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PinScreenTask::class.java)) {
         bundle.putSerializable("task", task)
      }
      navigator.navigate(ru.belkacar.belkacar.R.id.action_replace_code, bundle)
      return Unit
   }

   /**
    * The payment retry runs as PayButtonClickAction on IoDispatcher in the error view model's
    * scope.
    */
   private fun retryPayment(fragment: PaymentErrorFragment): Any {
      val viewModel = fragment.errorViewModel.value as PaymentErrorViewModel
      CoroutineLauncher.launch(
         viewModel.viewModelScope, IoDispatcher.INSTANCE, null, PayButtonClickAction(viewModel, null), 2
      )
      return Unit
   }

   private fun applyPeriod(dialog: PeriodSelectionDialog): Any {
      dialog.getViewModel().applySelection()
      return Unit
   }

   /**
    * Null arguments give R.string.empty. Arguments without the key give 0, because Bundle.getInt
    * defaults to 0.
    */
   private fun getRationaleMessage(fragment: PermissionsFragment): Any {
      val arguments = fragment.arguments
      return arguments?.getInt("ARG_RATIONALE_MESSAGE") ?: ru.belkacar.belkacar.R.string.empty
   }

   /**
    * Tracks the forgot-PIN click and shows a logout confirmation. The confirm button, the cancel
    * button and cancelling the dialog each get their own listener holding the fragment.
    */
   private fun showLogoutDialog(fragment: PinEnrollFragment): Any {
      fragment.getViewModel().analytics.track("pin_code_forgot_btn_clk")
      val context = fragment.requireContext()
      AlertDialogBuilder(context)
         .setTitle(ru.belkacar.belkacar.R.string.pin_auth_locked_dialog_logout_title)
         .setMessage(ru.belkacar.belkacar.R.string.pin_auth_locked_dialog_logout_text)
         .setPositiveButton(
            ru.belkacar.belkacar.R.string.pin_auth_locked_dialog_logout_confirm_button, DialogClickListener2(fragment, 2)
         )
         .setNegativeButton(
            ru.belkacar.belkacar.R.string.pin_auth_locked_dialog_logout_cancel_button, DialogClickListener3(fragment, 2)
         )
         .setOnCancelListener(LogoutCancelListener(fragment))
         .show()
      return Unit
   }

   /**
    * Tracks the same event name as the enrolment screen, then asks the fragment to show its own
    * logout dialog.
    */
   private fun forgotPin(fragment: PinFragment): Any {
      fragment.getViewModel().analytics.track("pin_code_forgot_btn_clk")
      fragment.showLogoutDialog()
      return Unit
   }

   /**
    * After the start click is tracked, the fragment's backHandler is registered as a back-press
    * callback for this fragment.
    */
   private fun startRefill(fragment: RefillProcessingFragment): Any {
      fragment.getViewModel().analytics.track("refill_pan_start_refill_clk")
      BackPressUtils.addCallback(fragment, fragment.backHandler)
      return Unit
   }

   /**
    * A finish starts only when neither uploading nor finishing is true. A null value counts as not
    * in progress, and repeated clicks during either state do nothing.
    */
   private fun finishRent(fragment: RentDrivingFragment): Any {
      val model: RentDrivingViewModel = fragment.getViewModel()
      if (model.uploading.value != true && model.finishing.value != true) {
         CoroutineLauncher.launch(
            model.viewModelScope, IoDispatcher.INSTANCE, null, LocationPermittedForFinishContinuation(model, null), 2
         )
      }

      return Unit
   }

   /**
    * Whatever fragment sits in internal_fragment_container decides the action. A LifecycleListener
    * has the progress overlay passed to setVisible with true before its onClose runs, and a
    * Refreshable is refreshed. Anything else, including no fragment at all, closes the screen.
    */
   private fun handleInnerFragment(fragment: RentFragment): Any {
      val innerFragment = fragment.childFragmentManager.E(ru.belkacar.belkacar.R.id.internal_fragment_container)
      if (innerFragment is LifecycleListener) {
         FragmentResultBridge.setVisible(fragment.getBinding().progressOverlay, true)
         innerFragment.onClose()
      } else if (innerFragment is Refreshable) {
         innerFragment.refresh()
      } else {
         fragment.closeScreen()
      }

      return Unit
   }

   /**
    * Starts AddCardCoroutine in the view model's scope, so it ends with that view model.
    */
   private fun launchAddCard(fragment: AddBankCardFragment): Any {
      val viewModel = fragment.getViewModel()
      CoroutineLauncher.launch(viewModel.viewModelScope, null, null, AddCardCoroutine(viewModel, null), 3)
      return Unit
   }

   /**
    * The adapter takes the fragment's decoration provider and two callbacks that each hold the
    * fragment: one for a selected address and one for a favourite click.
    */
   private fun createAddressAdapter(fragment: AddressFragment): Any {
      val provider = fragment.decorationProvider.value as DecorationProvider
      val onSelected = AddressSelectedLambda(2, fragment)
      val onFavorite = FavoriteClickedLambda(2, fragment)
      return AddressListAdapter(provider, onSelected, onFavorite)
   }

   /**
    * Same pattern as the other result dialogs, sending RESPONSE_FINISH_WITHOUT_PHOTO under the
    * after-rent upload error keys before dismissing.
    */
   private fun finishWithoutPhoto(fragment: AfterRentDefectsUploadErrorDialogFragment): Any {
      fragment.parentFragmentManager.c0(
         BundleUtils.bundleOf(Pair("RESPONSE_KEY_UPLOAD_DEFECTS_AFTER_RENT_ERROR_ACTION", "RESPONSE_FINISH_WITHOUT_PHOTO")),
         "REQUEST_KEY_UPLOAD_DEFECTS_AFTER_RENT_ERROR_ACTION"
      )
      fragment.dismiss()
      return Unit
   }

   private fun callBalloon(balloon: Balloon): Any? {
      return Balloon.o(balloon)
   }
}
