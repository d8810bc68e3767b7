/*
 * Bundles unrelated callbacks behind one class. It implements many single-method interfaces, and
 * the constructor value `a` picks the branch wherever a method serves two roles. In apply_2, 5
 * turns a Crashlytics report into UTF-8 JSON bytes and any other value reads event rows from a
 * Cursor. In create, 7 returns the scheduled executor and any other value delegates to
 * FirebaseInstallationsRegistrar.a. The companion holds stateless static helpers for string
 * building, map filling, Mapbox style properties and an integer mapping. Instances hold no mutable
 * state, so their methods can be called in any order.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.pm.PackageInfo
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.util.Base64
import android.view.Surface
import android.webkit.URLUtil
import android.widget.ImageView
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import com.appsflyer.internal.t
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.mapbox.bindgen.RecordUtils
import com.mapbox.maps.extension.style.StyleInterface
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import io.sentry.android.core.G
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.internal.Intrinsics

// `a` selects which of the behaviours below an instance provides.
class TA(@JvmField val a: Int) : Ka1.c, QJ1, ComponentFactory<Any>, RX, cs, Xv0, ct1.a, TJ1.g,
    io.sentry.android.core.util.a.a_2 {

    companion object {
        @JvmStatic
        fun d(i: Int): Int {
            if (i == 0) {
                return 1
            }
            if (i == 1) {
                return 2
            }
            if (i != 2) {
                return if (i != 3) if (i != 4) 0 else 5 else 4
            }
            return 3
        }

        @JvmStatic
        fun e(offset: Int, factor: Int, text: String): Int {
            return (text.hashCode() + offset) * factor
        }

        @JvmStatic
        fun h(cls: Class<*>, name: String, signature: String, factory: pl1): FE0 {
            return factory.e(uU0(cls, name, signature))
        }

        @JvmStatic
        fun i(lineLayer: LineLayer, sb: StringBuilder, separator: String, runtimeException: RuntimeException, suffix: String): String {
            sb.append(lineLayer.layerId)
            sb.append(separator)
            sb.append(runtimeException.message)
            sb.append(suffix)
            return lineLayer.layerId
        }

        @JvmStatic
        fun j(value: oD1, sb: StringBuilder, separator: String, suffix: String): String {
            sb.append(value.toString())
            sb.append(separator)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun k(prefix: String, sb: StringBuilder?): String {
            return StringBuilder(prefix).append(sb as Any?).toString()
        }

        @JvmStatic
        fun l(sb: StringBuilder, map: Map<*, *>?, suffix: Char): String {
            sb.append(map)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun m(first: Int, prefix: String, separator: String, suffix: String, second: Int): StringBuilder {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        @JvmStatic
        fun n(firstValue: Int, hashMap: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            hashMap.put(firstKey, firstValue)
            hashMap.put(secondKey, secondValue)
        }

        @JvmStatic
        fun o(style: StyleInterface, sourceId: String, property: String, suffix: String, tag: String) {
            G.b(tag, Intrinsics.f(style.getStyleSourceProperty(sourceId, property), suffix))
        }

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun p(propertyName: String, symbolLayer: SymbolLayer, expression: Expression) {
            symbolLayer.setProperty(PropertyValue(propertyName, expression))
        }

        @JvmStatic
        fun q(fieldName: String, separator: String, sb: StringBuilder) {
            sb.append(RecordUtils.fieldToString(fieldName))
            sb.append(separator)
        }
    }

    /**
     * Ignores the task and always returns the boxed Int 403.
     */
    override fun V(task: Task<*>?): Any {
        return 403
    }

    /**
     * Supplies a surface for the request. A SurfaceTexture sized to request.b's width and height
     * is detached from the GL context it was created in and wrapped in a Surface. That Surface
     * goes to request.b with VibrationHelper.e() and an ML built from both objects.
     */
    override fun a(request: cF1) {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(request.b.width, request.b.height)
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        request.b(surface, VibrationHelper.e(), ML(surface, surfaceTexture))
    }

    override fun apply_2(obj: Any?): Any? {
        when (a) {
            5 -> {
                val report = obj as CrashlyticsReport?
                return CrashlyticsReportJsonTransform.a.b(report).toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                // Any selector other than 5 reads rows from the cursor's current position to its
                // end; an empty cursor gives an empty list, and the cursor is not closed here.
                val cursor = obj as Cursor
                val eventHitRecords = ArrayList<aC>()
                while (cursor.moveToNext()) {
                    val backendName = cursor.getString(1)
                    // Column 1 is required: a null backend name aborts the whole read with an
                    // exception and discards the rows already collected.
                    if (backendName == null) {
                        throw NullPointerException("Null backendName")
                    }
                    // Column 2 holds the integer priority, converted by Lb1.b.
                    val priority: Jb1 = Lb1.b(cursor.getInt(2))
                    val encodedPayload = cursor.getString(3)
                    // Column 3 is optional; a null payload stays null instead of being decoded,
                    // and flag 0 is Base64.DEFAULT.
                    val bytes = if (encodedPayload == null) null else Base64.decode(encodedPayload, 0)
                    eventHitRecords.add(aC(backendName, bytes, priority))
                }
                return eventHitRecords
            }
        }
    }

    /**
     * Looks up this app's own package with the flags from t.a(); any Throwable, a missing package
     * included, is swallowed and yields null.
     */
    override fun b(context: Context): Any? {
        var info: PackageInfo? = null
        try {
            info = context.packageManager.getPackageInfo(context.packageName, t.a())
        } catch (e: Throwable) {
        }
        return info
    }

    override fun create(container: ComponentContainer): Any {
        return when (a) {
            // Selector 7 ignores the container and returns the executor from ExecutorsRegistrar.a;
            // every other selector delegates to FirebaseInstallationsRegistrar.a.
            7 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
            else -> FirebaseInstallationsRegistrar.a(container)
        }
    }

    /**
     * Loads the image asynchronously with Coil. A string that URLUtil accepts as a URL is
     * requested as it is, and any other string is treated as a local file path. With a null
     * imageView nothing is loaded.
     */
    override fun f(imageView: ImageView?, obj: Any?) {
        val str = obj as String?
        if (URLUtil.isValidUrl(str)) {
            if (imageView != null) {
                val loader: ImageLoader = imageView.context.imageLoader
                val request = ImageRequest.Builder(imageView.context)
                request.data(str)
                request.target(imageView)
                loader.enqueue(request.build())
            }
        } else if (imageView != null) {
            val file = File(str)
            val loader: ImageLoader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context)
            request.data(file)
            request.target(imageView)
            loader.enqueue(request.build())
        }
    }

    /**
     * Forwards tj1 to fVar.g; the flag z is ignored.
     */
    override fun g(fVar: TJ1.f, tj1: TJ1, z: Boolean) {
        fVar.g(tj1)
    }

    override fun run() {
    }
}
