// Library bridge (stand-in names, real library): the app's JSON adapters call Moshi under short
// machine names (XB0 adapter, UC0 reader, qD0 writer, HT0 Moshi, iQ1 Util, L90 no annotations,
// TL1 Types, Mq string helper, cC0 JsonClass ...) in two naming sets (XB0/UC0/qD0/HT0 and
// LM0/YM0/nN0/j61). These thin classes hand every call on to the served com.squareup.moshi library.
package io.appmetrica.analytics.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

typealias cC0 = JsonClass
typealias MM0 = JsonClass
typealias OI1 = ToJson
typealias oV = JsonDataException

/** Reader calls under their real names; the short names are in the subclasses. */
open class JsonReaderBridge(@JvmField val r: JsonReader) {
    fun beginObject() = r.beginObject()
    fun endObject() = r.endObject()
    fun skipValue() = r.skipValue()
    fun nextString(): String = r.nextString()
    fun nextDouble(): Double = r.nextDouble()
    fun nextInt(): Int = r.nextInt()
    fun nextLong(): Long = r.nextLong()
    fun nextBoolean(): Boolean = r.nextBoolean()
    fun peek(): JsonReader.Token = r.peek()
}

open class JsonWriterBridge(@JvmField val w: JsonWriter)

/** Moshi JsonReader: f hasNext, B0 selectName, F0 skipName, b/c begin/endArray, e path, t0 readJsonValue. */
class UC0(r: JsonReader) : JsonReaderBridge(r) {
    class a(@JvmField val o: JsonReader.Options) {
        companion object {
            @JvmStatic fun a(vararg names: String) = a(JsonReader.Options.of(*names))
        }
    }
    fun f() = r.hasNext()
    fun B0(options: a) = r.selectName(options.o)
    fun F0() = r.skipName()
    fun b() = r.beginArray()
    fun c() = r.endArray()
    fun e(): String = r.path
    fun t0(): Any? = r.readJsonValue()
}

/** Moshi JsonReader, second naming set: b/e begin/endObject, h hasNext, d0 selectName, C0 skipName, M0 skipValue. */
class YM0(r: JsonReader) : JsonReaderBridge(r) {
    class a(@JvmField val o: JsonReader.Options) {
        companion object {
            @JvmStatic fun a(vararg names: String) = a(JsonReader.Options.of(*names))
        }
    }
    fun b() = r.beginObject()
    fun e() = r.endObject()
    fun h() = r.hasNext()
    fun d0(options: a) = r.selectName(options.o)
    fun C0() = r.skipName()
    fun M0() = r.skipValue()
}

/** Moshi JsonWriter: c/h begin/endObject, b/f begin/endArray, t name, H0 string, B0/F0 number, J null, g serializeNulls. */
class qD0(w: JsonWriter) : JsonWriterBridge(w) {
    fun c(): JsonWriter = w.beginObject()
    fun h(): JsonWriter = w.endObject()
    fun b(): JsonWriter = w.beginArray()
    fun f(): JsonWriter = w.endArray()
    fun t(name: String): JsonWriter = w.name(name)
    fun H0(value: String?): JsonWriter = w.value(value)
    fun B0(value: Double): JsonWriter = w.value(value)
    fun F0(value: Double): JsonWriter = w.value(value)
    fun J(): JsonWriter = w.nullValue()
    var g: Boolean
        get() = w.serializeNulls
        set(value) { w.serializeNulls = value }
}

/** Moshi JsonWriter, second naming set: b/f begin/endObject, k name. */
class nN0(w: JsonWriter) : JsonWriterBridge(w) {
    fun b(): JsonWriter = w.beginObject()
    fun f(): JsonWriter = w.endObject()
    fun k(name: String): JsonWriter = w.name(name)
}

/** Moshi JsonAdapter: c fromJson, n toJson, d fromJson(String); e is JsonAdapter.Factory. */
abstract class XB0<T> : JsonAdapter<T>() {
    abstract fun c(reader: UC0): T?
    abstract fun n(writer: qD0, value_: T?)
    final override fun fromJson(reader: JsonReader): T? = c(UC0(reader))
    final override fun toJson(writer: JsonWriter, value: T?) = n(qD0(writer), value)
    fun d(json: String): T? = fromJson(json)
    fun e(value: Any?): T? = fromJsonValue(value)

    interface e : JsonAdapter.Factory

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun <T> of(adapter: JsonAdapter<T>): XB0<T> = adapter as? XB0<T> ?: object : XB0<T>() {
            override fun c(reader: UC0): T? = adapter.fromJson(reader.r)
            override fun n(writer: qD0, value_: T?) = adapter.toJson(writer.w, value_)
            override fun toString() = adapter.toString()
        }
    }
}

/** Moshi JsonAdapter, second naming set. */
abstract class LM0<T> : JsonAdapter<T>() {
    abstract fun c(reader: YM0): T?
    abstract fun n(writer: nN0, value_: T?)
    final override fun fromJson(reader: JsonReader): T? = c(YM0(reader))
    final override fun toJson(writer: JsonWriter, value: T?) = n(nN0(writer), value)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun <T> of(adapter: JsonAdapter<T>): LM0<T> = adapter as? LM0<T> ?: object : LM0<T>() {
            override fun c(reader: YM0): T? = adapter.fromJson(reader.r)
            override fun n(writer: nN0, value_: T?) = adapter.toJson(writer.w, value_)
            override fun toString() = adapter.toString()
        }
    }
}

/**
 * Moshi: b(type, annotations, name) gives an adapter; a is the list of factories added by the app,
 * b how many of them come first; HT0.a() is Moshi.Builder, HT0(builder) builds.
 */
class HT0 private constructor(@JvmField val m: Moshi, @JvmField val a: List<XB0.e>) {
    @JvmField val b: Int = a.size

    constructor(m: Moshi) : this(m, synchronized(known) { known[m] } ?: emptyList())
    constructor(builder: Bd) : this(builder.build())

    fun <T> b(type: Type?, annotations: Set<out Annotation>, fieldName: String?): XB0<T> =
        XB0.of(m.adapter(type!!, annotations, fieldName))

    /** Moshi.Builder: a(factory) add, c(type, adapter) add for one type. */
    class Bd {
        @JvmField val a: MutableList<JsonAdapter.Factory> = ArrayList()
        fun a(factory: JsonAdapter.Factory): Bd = apply { a.add(factory) }
        fun c(type: Type, adapter: JsonAdapter<*>): Bd = apply {
            a.add(JsonAdapter.Factory { t, ann, _ -> if (ann.isEmpty() && Types.equals(t, type)) adapter else null })
        }
        fun build(): Moshi {
            val factories = a.map { f -> f as? XB0.e ?: object : XB0.e, JsonAdapter.Factory by f {} }
            val builder = Moshi.Builder()
            factories.forEach { builder.add(it) }
            val moshi = builder.add(GeneratedAdapters).build()
            synchronized(known) { known[moshi] = factories }
            return moshi
        }
    }

    companion object {
        private val known = java.util.WeakHashMap<Moshi, List<XB0.e>>()
        /** Moshi's built-in factories are kept inside the library, none are listed here. */
        @JvmField val e: List<XB0.e> = emptyList()
        @JvmStatic fun a(): Bd = Bd()
    }
}

/** Moshi, second naming set: b gives an LM0 adapter. */
class j61(@JvmField val m: Moshi) {
    fun <T> b(type: Type?, annotations: Set<out Annotation>, fieldName: String?): LM0<T> =
        LM0.of(m.adapter(type!!, annotations, fieldName))
}

/**
 * Finds the generated adapter of a class marked @JsonClass(generateAdapter = true), as Moshi does,
 * for adapters whose constructor takes HT0 or j61 (Moshi itself only knows a Moshi parameter).
 */
object GeneratedAdapters : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val raw = Types.getRawType(type)
        if (raw.getAnnotation(JsonClass::class.java)?.generateAdapter != true) return null
        val adapterClass = try {
            Class.forName(Types.generatedJsonAdapterName(raw.name), true, raw.classLoader)
        } catch (e: ClassNotFoundException) {
            return null
        }
        val typeArgs: Array<Type> = (type as? ParameterizedType)?.actualTypeArguments ?: emptyArray()
        for (ctor in adapterClass.declaredConstructors) {
            val params = ctor.parameterTypes
            val first: Any = when (params.firstOrNull()) {
                HT0::class.java -> HT0(moshi)
                j61::class.java -> j61(moshi)
                else -> continue
            }
            ctor.isAccessible = true
            val args = if (params.size == 2) arrayOf(first, typeArgs) else arrayOf(first)
            return (ctor.newInstance(*args) as JsonAdapter<*>).nullSafe()
        }
        return null
    }
}

/** Moshi's internal Util: g missingProperty, m unexpectedNull, a no annotations, c the default-constructor marker. */
object iQ1 {
    @JvmField val a: Set<Annotation> = emptySet()
    @JvmField val c: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER!!
    @JvmStatic fun g(property: String, json: String, reader: JsonReaderBridge): JsonDataException =
        Util.missingProperty(property, json, reader.r)
    @JvmStatic fun m(property: String, json: String, reader: JsonReaderBridge): JsonDataException =
        Util.unexpectedNull(property, json, reader.r)
}

/** Moshi's internal Util, second naming set. */
object rg2 {
    @JvmStatic fun g(property: String, json: String, reader: JsonReaderBridge) = iQ1.g(property, json, reader)
    @JvmStatic fun m(property: String, json: String, reader: JsonReaderBridge) = iQ1.m(property, json, reader)
}

/** The empty annotation set. */
object L90 { @JvmField val a: Set<Annotation> = emptySet() }
object uf0 { @JvmField val a: Set<Annotation> = emptySet() }

/** Moshi Types: d newParameterizedType. */
object TL1 { @JvmStatic fun d(raw: Type, vararg args: Type): ParameterizedType = Types.newParameterizedType(raw, *args) }
object bc2 { @JvmStatic fun d(raw: Type, vararg args: Type): ParameterizedType = Types.newParameterizedType(raw, *args) }

/** Kotlin's string builder of a given capacity, as the generated adapters' toString calls it. */
object Mq { @JvmStatic fun h(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString() }

/** An adapter for a Kotlin object: reads any value as the object, writes it as {}. */
class WY0<T>(private val instance: T) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T { reader.skipValue(); return instance }
    override fun toJson(writer: JsonWriter, value: T?) { writer.beginObject().endObject() }
}

/**
 * A polymorphic adapter factory keyed on a label field (as moshi-adapters' PolymorphicJsonAdapterFactory):
 * c withSubtype, b withDefaultValue, a create.
 */
class B81<T>(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val labels: List<String>,
    private val subtypes: List<Type>,
    private val fallback: JsonAdapter<Any>?,
) {
    private var defaultValue: T? = null
    private var hasDefault = false

    fun c(subtype: Class<out T>, label: String): B81<T> =
        B81(baseType, labelKey, labels + label, subtypes + subtype, fallback).also {
            it.defaultValue = defaultValue; it.hasDefault = hasDefault
        }

    fun b(value: T?): B81<T> = apply { defaultValue = value; hasDefault = true }

    fun a(type: Type, annotations: Set<out Annotation>, moshi: HT0): XB0<*>? {
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
        val adapters = subtypes.map { moshi.m.adapter<Any>(it) }
        val options = JsonReader.Options.of(labelKey)
        return XB0.of(object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                val peeked = reader.peekJson()
                peeked.setFailOnUnknown(false)
                var label: String? = null
                peeked.use {
                    it.beginObject()
                    while (label == null && it.hasNext()) {
                        if (it.selectName(options) == -1) { it.skipName(); it.skipValue() } else label = it.nextString()
                    }
                }
                val i = labels.indexOf(label)
                if (i >= 0) return adapters[i].fromJson(reader)
                if (fallback != null) return fallback.fromJson(reader)
                if (!hasDefault) throw JsonDataException("Expected one of $labels for key '$labelKey' but found '$label'")
                reader.skipValue()
                return defaultValue
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                val i = subtypes.indexOfFirst { Types.getRawType(it) == value!!.javaClass }
                if (i < 0) { fallback?.toJson(writer, value) ?: writer.nullValue(); return }
                val json = adapters[i].toJsonValue(value)
                @Suppress("UNCHECKED_CAST")
                writer.jsonValue(linkedMapOf<String, Any?>(labelKey to labels[i]) + (json as? Map<String, Any?>).orEmpty())
            }
        })
    }
}
