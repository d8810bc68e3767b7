/*
 * Gathers unrelated static helpers in a companion object, next to a class whose own interface
 * methods do very little: build a Sentry transport, cast a value to a byte array, turn every
 * breadcrumb into null and treat locking as a no-op. The helpers cover Mapbox hit-testing,
 * keyframe parsing for animation values, OpenGL texture-matrix transforms, stream reading and map
 * chunking, binary search, descriptor and annotation lookups, coroutine timeouts and callbacks,
 * progress-button text animations and small fragment utilities. For Mapbox hit-testing,
 * pixelBoxAround builds a screen box around a point, toQueryGeometry turns it into a query
 * geometry, and dispatchFeatures routes the features found. The text-animation helpers read and
 * update the progress-button library's activeAnimations and attachedViews maps, which are keyed by
 * TextView.
 */
package io.appmetrica.analytics.impl

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.RectF
import android.location.LocationManager
import android.opengl.Matrix
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment

import com.github.razir.progressbutton.activeAnimations
import com.github.razir.progressbutton.attachedViews

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate

import io.sentry.Breadcrumb
import io.sentry.SentryOptions
import io.sentry.android.core.SentryLogcatAdapter
import io.sentry.rrweb.RRWebEvent
import io.sentry.transport.AsyncHttpTransport
import io.sentry.transport.ITransport
import io.sentry.transport.RateLimiter

import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.util.AbstractCollection
import java.util.Arrays

import kotlinx.coroutines.suspendCancellableCoroutine

import ru.belkacar.belkacar.R

/**
 * Each instance returns an AsyncHttpTransport from create, passes apply's argument through as a
 * nullable ByteArray, converts every breadcrumb to null and does nothing on lock and unlock; the
 * companion keeps four shared instances.
 */
class UiUtils : TransportFactory, ValueMapper, SentryRrwebConverter, Lockable {
    /**
     * The RateLimiter and the transport gate both come from the same options, so the transport
     * follows whatever SentryOptions the caller passes.
     */
    override fun create(options: SentryOptions, requestDetails: RequestDetails): ITransport =
        AsyncHttpTransport(options, RateLimiter(options), options.getTransportGate(), requestDetails)

    /**
     * Null passes through as null; any non-null value that is not a ByteArray makes the cast throw
     * ClassCastException.
     */
    override fun apply(value: Any?): Any? = value as ByteArray?
    override fun convert(breadcrumb: Breadcrumb): RRWebEvent? = null
    /**
     * lock and unlock are both empty, so code bracketed by these calls on this Lockable runs with
     * no mutual exclusion from it.
     */
    override fun lock() {}
    override fun unlock() {}
    companion object {
        @JvmField
        var sharedState: SharedState? = null
        const val ZERO: Int = 0
        @JvmField
        val closedMarker: BracketedString = BracketedString("CLOSED")
        @JvmField
        val emptyIntArray: IntArray = IntArray(0)
        @JvmField
        val emptyLongArray: LongArray = LongArray(0)
        @JvmField
        val emptyObjectArray: Array<Any?> = arrayOfNulls(0)
        @JvmField
        val first: UiUtils = UiUtils()
        @JvmField
        val second: UiUtils = UiUtils()
        @JvmField
        val third: UiUtils = UiUtils()
        @JvmField
        val emptyDataSchemaArray: Array<DataSchema> = arrayOf()
        @JvmField
        val modeHolder: ModeHolder = ModeHolder(1)
        @JvmField
        val fourth: UiUtils = UiUtils()

        @JvmStatic
        fun isImportantForTarget(descriptor: ClassDescriptor): Boolean {
            if (DescriptorChecks.isCompanionObject(descriptor)) {
                val classId = DescriptorUtilsExt.getClassId(descriptor)
                if (IntrinsicCompanionClasses.classIds.contains(classId?.getOuterClassId())) return true
            }
            return false
        }

        @JvmStatic
        fun KTypeRef.toKClass(): TypeDescriptor<*> = when (val classifier = getClassifier()) {
            is TypeDescriptor<*> -> classifier
            is TypeParameterRef -> error(
                "Captured type paramerer $classifier from generic non-reified function. " +
                    "Such functionality cannot be supported as $classifier is erased, either " +
                    "specify serializer explicitly or make calling function inline with reified $classifier"
            )
            else -> error("Only KClass supported as classifier, got $classifier")
        }

        @JvmStatic
        fun RectF.toQueryGeometry(): RenderedQueryGeometry = RenderedQueryGeometry(
            ScreenBox(
                ScreenCoordinate(left.toDouble(), top.toDouble()),
                ScreenCoordinate(right.toDouble(), bottom.toDouble())
            )
        )

        @JvmStatic
        fun MapboxMap.pixelBoxAround(point: Point): RectF {
            // Pixels per centimetre on this screen
            val pixelsPerCm = Resources.getSystem().displayMetrics.densityDpi / 2.54f
            // pixelForCoordinate projects the geographic point into screen pixels for the map's
            // current camera.
            val coord = pixelForCoordinate(point)
            // A third of a centimetre on each side gives a square two-thirds of a centimetre wide;
            // at 420 dpi that is about 165.4 px per cm, halfSize about 55.1 px and a box about 110
            // px across.
            val halfSize = pixelsPerCm / 3f
            return RectF(
                coord.x.toFloat() - halfSize,
                coord.y.toFloat() - halfSize,
                coord.x.toFloat() + halfSize,
                coord.y.toFloat() + halfSize
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFloatGroup(reader: JsonStreamReader, options: Composition): ListSourceAdapter {
            return ListSourceAdapter(
                KeyframesParser.parse(reader, options, 1f, PlainValueParser.instance, false)
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readScaledGroup(reader: JsonValueReader, options: Composition, scaled: Boolean): ListBackedValues {
            // The scaled flag chooses between the display dp scale and 1, and KeyframesParser
            // receives that value as its scale argument.
            val scale = if (scaled) DisplayScale.dpScale() else 1f
            val keyframes = KeyframesParser.parse(reader, options, scale, ScaledValueParser.instance, false)
            return ListBackedValues(keyframes)
        }

        // Gives start and end gradient stops the same set of positions when their counts differ
        @JvmStatic
        @Throws(IOException::class)
        fun readMergedTracks(reader: JsonStreamReader, options: Composition, stopCount: Int): GradientValues {
            val base = GradientStopsReader()
            // The stop count is set on the parser before KeyframesParser runs, so it must be
            // assigned ahead of the parse call.
            base.stopCount = stopCount
            val keyframes = KeyframesParser.parse(reader, options, 1f, base, false)

            // A keyframe is replaced only when both start and end stops exist and their position
            // arrays differ in length; every other keyframe stays as parsed.
            for (j in 0 until keyframes.size) {
                val keyframe = keyframes[j] as Keyframe<*>
                val startValue = keyframe.startValue as GradientStops?
                val endValue = keyframe.endValue as GradientStops?
                if (startValue != null && endValue != null) {
                    val values = startValue.values
                    val size = values.size
                    val endValues = endValue.values
                    if (size != endValues.size) {
                        // Example: start positions [0, 0.5, 1] and end positions [0, 1] merge to
                        // [0, 0.5, 1, 0, 1], sort to [0, 0, 0.5, 1, 1] and reduce to [0, 0.5, 1].
                        val mergedSize = endValues.size + values.size
                        val merged = FloatArray(mergedSize)
                        values.copyInto(merged, 0, 0, values.size)
                        endValues.copyInto(merged, values.size, 0, endValues.size)
                        Arrays.sort(merged)
                        // NaN never equals any float, so the first sorted element always counts as
                        // new.
                        var previous = Float.NaN
                        var uniqueCount = 0
                        // Compacts in place: uniqueCount never passes index, so a write at
                        // uniqueCount never overwrites an element not yet read.
                        for (index in 0 until mergedSize) {
                            val element = merged[index]
                            if (element != previous) {
                                merged[uniqueCount] = element
                                uniqueCount++
                                previous = merged[index]
                            }
                        }
                        val positions = merged.copyOfRange(0, uniqueCount)
                        // Both sides are rebuilt from the same positions array, so start and end
                        // of the new keyframe share one set of stop positions.
                        val startStops = startValue.withPositions(positions)
                        val endStops = endValue.withPositions(positions)
                        keyframes[j] = Keyframe(startStops, endStops)
                    }
                }
            }
            return GradientValues(keyframes)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readTrackGroup(reader: JsonValueReader, options: Composition): PairMappingList {
            // Parses with scale 1 and PairValueParser and wraps the keyframe list in a
            // PairMappingList.
            return PairMappingList(
                KeyframesParser.parse(reader, options, 1f, PairValueParser.instance, false)
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readNormalizedGroup(reader: JsonStreamReader, options: Composition): PointValues {
            // Unlike the other readers, this one always applies the dp scale and passes true as
            // the last flag to KeyframesParser.
            val scale = DisplayScale.dpScale()
            val keyframes = KeyframesParser.parse(reader, options, scale, PointValueParser.instance, true)
            return PointValues(keyframes)
        }

        @JvmStatic
        fun rotateAboutCenter(matrix: FloatArray, angle: Float) {
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, angle, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        @JvmStatic
        fun flipVertically(matrix: FloatArray) {
            Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
            Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
            Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
        }

        @JvmStatic
        fun readAll(reader: InputStreamReader): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        // Passes the map to the action in chunks of at most 999 entries, reusing one chunk map
        @JvmStatic
        fun forEachChunk(map: HashMap<Any?, Any?>, action: Function1<HashMap<Any?, Any?>, Any?>) {
            // The same subMap is cleared after each call, so the action must copy anything it
            // wants to keep. Example: 2,500 entries give calls with 999, 999 and 502 entries.
            val subMap = HashMap<Any?, Any?>(999)
            var i = 0
            for (key in map.keys) {
                subMap[key] = map[key]
                i++
                if (i == 999) {
                    action(subMap)
                    subMap.clear()
                    i = 0
                }
            }
            // An empty map, or an entry count that is an exact multiple of 999, produces no extra
            // final call.
            if (i > 0) {
                action(subMap)
            }
        }

        @JvmStatic
        fun collectMatches(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: TypeCheckerState,
            isStaticContext: Boolean,
        ): LinkedHashSet<Any?> {
            // The collecting strategy adds its results to this set, and the LinkedHashSet keeps
            // them in the order they were added.
            val relevantDescriptorsMappings: LinkedHashSet<Any?> = LinkedHashSet()
            overridingUtil.generateOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                CollectingOverridingStrategy(errorReporter, relevantDescriptorsMappings, isStaticContext)
            )
            return relevantDescriptorsMappings
        }

        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: Name,
            membersFromSupertypes: AbstractCollection<*>,
            membersFromCurrent: Collection<*>,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: TypeCheckerState,
        ): LinkedHashSet<Any?> = collectMatches(
            name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
        )

        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: Name,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: AbstractCollection<*>,
            classDescriptor: LazyJavaClassDescriptor,
            errorReporter: ErrorReporterAdapter,
            overridingUtil: TypeCheckerState,
        ): LinkedHashSet<Any?> = collectMatches(
            name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true
        )

        @JvmStatic
        fun setSavedStateRegistryOwner(view: View, owner: SavedStateOwner?) {
            // Stores the owner as a view tag under that id, so passing null clears any owner set
            // before.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun scheduleEditTextAction(editText: AppCompatEditText) {
            val action = PendingAction(19)
            // Posts the runnable on the edit text with a 100 ms delay; the numeric arguments are
            // passed through unchanged.
            ViewDelays.postDelayed(editText, 100L, EditTextRunnable(1, editText, action), 2)
        }

        @JvmStatic
        fun TypeParameterDescriptor.starProjectionType(): KotlinType = when (val declaration = getContainingDeclaration()) {
            is ClassifierWithTypeParameters -> {
                val parameters = declaration.getTypeConstructor().getParameters().mapTo(ArrayList()) { it.getTypeConstructor() }
                val builtIns = DescriptorUtilsExt.getBuiltIns(this)
                TypeSubstitutor.create(StarProjectionSubstitution(parameters))
                    .substitute(getUpperBounds().first(), Variance.OUT_VARIANCE) ?: builtIns.getDefaultBound()
            }
            is FunctionDescriptor -> {
                val parameters = declaration.getTypeParameters().mapTo(ArrayList()) { it.getTypeConstructor() }
                val builtIns = DescriptorUtilsExt.getBuiltIns(this)
                TypeSubstitutor.create(StarProjectionSubstitution(parameters))
                    .substitute(getUpperBounds().first(), Variance.OUT_VARIANCE) ?: builtIns.getDefaultBound()
            }
            else -> throw IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it")
        }

        @JvmStatic
        suspend fun withTimeout(
            timeMillis: Long,
            timeoutException: Function1<TimeoutCancellation, Throwable>,
            block: Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>,
        ): Any? {
            try {
                return TimeoutSupport.withTimeout(timeMillis, block)
            } catch (e: TimeoutCancellation) {
                throw timeoutException(e)
            }
        }

        @JvmStatic
        fun TextView.removeProgressAnimator(animator: Animator) {
            if (activeAnimations.containsKey(this)) {
                val animators = activeAnimations[this]!!
                animators.remove(animator)
                if (animators.isEmpty()) {
                    activeAnimations.remove(this)
                }
            }
        }

        @JvmStatic
        fun TextView.resetTextColor() {
            if (attachedViews.containsKey(this)) {
                attachedViews[this]!!
                setTextColor(0)
            }
        }

        @JvmStatic
        fun Encoder.requireJsonEncoder() {
            if (this !is JsonEncoder) error("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${this::class}")
        }

        @JvmStatic
        fun TextView.animateTextChange(spannable: SpannableString) {
            cancelProgressAnimations()

            // The !! throws NullPointerException when the view is not in attachedViews, so the
            // view must be attached before this call.
            attachedViews[this]!!
            val removeAnimator =
                ObjectAnimator.ofInt(this, "textColor", ColorTools.setAlphaComponent(0, 0), 0).apply {
                    duration = 150
                    setEvaluator(ArgbEvaluator())
                    addListener(ProgressButtonAnimatorListener(this@animateTextChange))
                    start()
                }
            ObjectAnimator.ofInt(this, "textColor", 0, ColorTools.setAlphaComponent(0, 0)).apply {
                duration = 150
                setEvaluator(ArgbEvaluator())
                addListener(TextChangeAnimatorListener(this@animateTextChange, spannable, removeAnimator))
                start()
            }
        }

        @JvmStatic
        fun Decoder.requireJsonDecoder(): JsonDecoder =
            this as? JsonDecoder ?: error("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${this::class}")

        @JvmStatic
        suspend fun ListUtils.awaitCallback(): Any? = suspendCancellableCoroutine<Any?> { continuation ->
            this.subscribe(ContinuationCallback(continuation))
        }

        @JvmStatic
        fun binarySearchInt(length: Int, value: Int, array: IntArray): Int {
            var low = 0
            var high = length - 1
            while (low <= high) {
                // An unsigned shift keeps the midpoint correct even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midVal = array[mid]
                if (midVal < value) {
                    low = mid + 1
                } else if (midVal <= value) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return low.inv()
        }

        @JvmStatic
        fun binarySearchLong(array: LongArray, length: Int, value: Long): Int {
            var low = 0
            var high = length - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = array[mid]
                if (midVal < value) {
                    low = mid + 1
                } else if (midVal <= value) {
                    return mid
                } else {
                    high = mid - 1
                }
            }
            return low.inv()
        }

        @JvmStatic
        fun toSet(schema: DataSchema): Set<String> {
            if (schema is StringSetProvider) {
                return schema.values
            }
            return HashSet<String>(schema.elementCount()).also { set ->
                for (i in 0 until schema.elementCount()) {
                    set.add(schema.getElementName(i))
                }
            }
        }

        @JvmStatic
        fun TextView.cancelProgressAnimations() {
            if (activeAnimations.containsKey(this)) {
                val animators = activeAnimations[this]!!
                // Iterates over a copy so the list can change while its animators are being
                // cancelled without breaking the loop.
                ArrayList(animators).forEach { it.cancel() }
                activeAnimations.remove(this)
            }
        }

        @JvmStatic
        fun addCoroutineName(
            context: CoroutineScopeHolder,
            owner: Annotated,
            typeParameterOwner: TypeParameterContainer?,
            index: Int,
            qualifiers: Lazy2,
        ): CoroutineScopeHolder {
            // A LazyTypeParameterResolver for this owner and index is used only when
            // typeParameterOwner is non-null; otherwise the holder's existing dispatcher is kept,
            // and qualifiers becomes the new holder's third value.
            val newDispatcher: TypeParameterResolver = if (typeParameterOwner != null) {
                LazyTypeParameterResolver(context, owner, typeParameterOwner, index)
            } else context.dispatcher

            return CoroutineScopeHolder(context.context, newDispatcher, qualifiers)
        }

        @JvmStatic
        fun copyWithDefaults(kg: CoroutineScopeHolder, gs: ClassOrPackageDescriptor, da: ClassDescriptorApi?, flags: Int): CoroutineScopeHolder {
            return addCoroutineName(
                kg,
                gs,
                if (flags and 2 != 0) null else da,
                0,
                LazyFactory.lazy(LazyMode.NONE, DefaultQualifiersInitializer(0, kg, gs))
            )
        }

        @JvmStatic
        fun List<DataSchema>?.toDataSchemaArray(): Array<DataSchema> {
            return if (this == null || isEmpty()) emptyDataSchemaArray
            else this.toTypedArray()
        }

        @JvmStatic
        fun CoroutineScopeHolder.withAnnotations(tv: ItemSet): CoroutineScopeHolder = if (!tv.isEmpty()) {
            CoroutineScopeHolder(
                this.context,
                this.dispatcher,
                LazyFactory.lazy(LazyMode.NONE, AnnotationQualifiersInitializer(this, tv))
            )
        } else this

        @JvmStatic
        fun Array<Annotation>.findAnnotation(fqName: FqName): ReflectAnnotation? =
            this.firstOrNull {
                val clazz = ClassMapping.getAnnotationClass(it) as TypedClassProvider
                ClassIds.classId(clazz.getTargetType()).asSingleFqName() == fqName
            }?.let { ReflectAnnotation(it) }

        // Prefers the test build of the store over the production one
        @JvmStatic
        fun List<ResolveInfo>.findStoreComponent(): ComponentName? {
            // associateBy keeps the last entry when several resolve infos share one package name.
            val byPackage = associateBy { it.serviceInfo.packageName }
            // When neither package name is present, the result is null.
            val info = byPackage["ru.vk.store.qa"] ?: byPackage["ru.vk.store"]
            return info?.let { ComponentName(it.serviceInfo.packageName, it.serviceInfo.name) }
        }

        // Walks the segment list up to the segment with the given id, appending new segments as needed
        @JvmStatic
        fun seekSegment(startFrom: SegmentWithPointers, id: Long, createNewSegment: Function2<Long, SegmentWithPointers, SegmentWithPointers>): Any {
            var current: SegmentWithPointers = startFrom
            // Advances while behind the target id or sitting on a removed segment, so the result
            // is the first live segment whose id is at least the target id, unless the list is
            // closed.
            while (current.id < id || current.isRemoved()) {
                val next: Any? = LinkedNode.nextUpdater.get(current)
                val closed = closedMarker
                // The shared marker is returned in place of a segment, so callers must check for
                // it before use.
                if (next === closed) {
                    return closed
                }
                var nextSegment = next as SegmentWithPointers?
                if (nextSegment == null) {
                    // The new segment gets the next consecutive id and is given current as its
                    // predecessor.
                    nextSegment = createNewSegment.invoke(current.id + 1L, current)
                    var linked = false
                    do {
                        // The compare-and-set from null links the new segment only if no other
                        // thread linked one first; if current is marked removed, remove() is
                        // called once it has this successor.
                        if (LinkedNode.nextUpdater.compareAndSet(current, null, nextSegment)) {
                            if (current.isRemoved()) {
                                current.remove()
                            }
                            linked = true
                            break
                        }
                    } while (LinkedNode.nextUpdater.get(current) == null)
                    // When another thread links first, the loop ends on a non-null next and the
                    // outer loop restarts from current to read that segment, so the segment
                    // created here is discarded.
                    if (!linked) {
                        continue
                    }
                }
                current = nextSegment
            }
            return current
        }

        @JvmStatic
        fun findPropertyByName(name: Name, annotationClass: ClassDescriptor): RentalRecord? {
            val constructors = annotationClass.getConstructors()

            if (constructors.size != 1) {
                return null
            }

            for (parameter in constructors.iterator().next().getValueParameters()) {
                if (parameter.getName() == name) {
                    return parameter
                }
            }
            return null
        }

        @JvmStatic
        fun Array<Annotation>.wrapAnnotations(): ArrayList<ReflectAnnotation> =
            mapTo(ArrayList<ReflectAnnotation>(this.size)) { ReflectAnnotation(it) }

        @JvmStatic
        fun Context?.biometricErrorMessage(errorCode: Int): String {
            // A null receiver returns an empty string without logging anything.
            val context = this ?: return ""
            return when (errorCode) {
                // hardware unavailable
                1 -> context.getString(R.string.fingerprint_error_hw_not_available)
                // temporary and permanent lockout
                7, 9 -> context.getString(R.string.fingerprint_error_lockout)
                // user canceled
                10 -> context.getString(R.string.fingerprint_error_user_canceled)
                // no biometrics enrolled
                11 -> context.getString(R.string.fingerprint_error_no_fingerprints)
                // hardware not present
                12 -> context.getString(R.string.fingerprint_error_hw_not_present)
                else -> {
                    // Unknown codes are logged before falling back to the generic message.
                    SentryLogcatAdapter.e("BiometricUtils", "Unknown error code: $errorCode")
                    context.getString(R.string.default_error_msg)
                }
            }
        }

        @JvmStatic
        fun List<QueriedFeature>.dispatchFeatures(onSingle: (FeaturePoint) -> Unit, onMultiple: (ArrayList<FeaturePoint>) -> Unit): Boolean {
            when (size) {
                0 -> return false
                1 -> {
                    val queriedFeature = single()
                    val feature = queriedFeature.feature
                    onSingle(FeaturePoint(feature.geometry() as Point, feature.id()))
                }
                else -> {
                    onMultiple(ArrayList<FeaturePoint>(map { queriedFeature ->
                        val feature = queriedFeature.feature
                        FeaturePoint(feature.geometry() as Point, feature.id())
                    }))
                }
            }
            return true
        }

        @JvmStatic
        fun Fragment.hideKeyboard() {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            val activity = requireActivity()
            val imm = (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            // Uses the decor view's window token, so the keyboard is hidden for the whole window
            // whichever view has focus.
            val windowToken = activity.window.decorView.windowToken
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        @JvmStatic
        fun Fragment.isLocationEnabled(): Boolean {
            // A fragment without a context, or a missing LocationManager, returns false instead of
            // throwing.
            val locationManager = this.context?.getSystemService(
                LocationManager::class.java
            ) ?: return false
            return LocationManagerChecks.isLocationEnabled(locationManager)
        }
    }
}
