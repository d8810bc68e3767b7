/*
 * Bundles several unrelated helpers behind one class whose kind field picks the behaviour of
 * getValue and toString; the other instance methods ignore kind. Instance methods remove a
 * location listener and notify the service, delete, rename and open files for writing, and build a
 * new helper as a component factory. The companion holds prebuilt instances for fixed kinds,
 * lazily created registry and executor singletons, and history time formatting. It also provides
 * Application lookup through wrapped contexts, a motion event source test and two vibration
 * helpers.
 */
package io.appmetrica.analytics.impl

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.belkacar.belkacar.R

class SystemHelper(@JvmField val kind: Int) :
    DisposeCallback,
    TaskContinuation,
    ValueSupplier,
    ComponentFactory<Any>
{
    override fun onComplete(task: Task<*>): Any? {
        val result = TaskResultDefaults.result;

        return null;
    }

    override fun removeLocationUpdates(
        client: LocationClient,
        key: LocationListenerHolder.ListenerKey,
        notifyService: Boolean,
        callback: ResultCallback
    ) {
        val listeners = client.listeners
        // The whole remove-and-notify sequence runs while holding the listeners map's lock. A
        // concurrent removal of the same key therefore sees either the transport or nothing, and
        // only one caller reaches the service.
        synchronized(listeners) {
            val transport = client.listeners.remove(key) as LocationListenerTransport?;
            if (transport == null) {
                // Removing a key that is not registered reports false without contacting the
                // service.
                callback.setResult(false);
            } else {
                // The transport's holder is cleared before the service is told, so it stays
                // cleared even if the service call later fails.
                transport.callback.getHolder().clear();
                if (notifyService) {
                    // With the listener feature, the removal request is tagged with the
                    // transport's identity hash, written as ILocationListener@ followed by that
                    // number. Otherwise, an update request carrying the transport is submitted.
                    // Both paths pass the callback on, wrapped with true.
                    if (client.hasFeature(LocationFeatures.LISTENER_FEATURE)) {
                        val service = client.getService() as LocationService;
                        val identityHashCode = System.identityHashCode(transport);
                        val tag = "ILocationListener@" + identityHashCode;
                        val request = PendingIntentParcel(1, null, transport, null, tag);
                        service.removeListener(request, ListenerRemovalCallback(true, callback));
                    } else {
                        val service = client.getService() as LocationService;
                        service.submitRequest(LocationRequestUpdate(2, null, transport, null, null, RequestResultCallback(true, callback), null));
                    }
                } else {
                    // Without notifying the service, the local removal alone counts as success.
                    callback.setResult(true);
                }
            }
        }
    }

    @Throws(IOException::class)
    fun deleteFile(file: File) {
        // A failed delete is an error only if the file still exists, so deleting a file that is
        // already gone succeeds silently.
        if (!(file.delete())) {
            if (file.exists()) {
                throw IOException("failed to delete ${file}");
            }
        }
    }

    override fun create(container: ComponentContainer): Any {
        val dependency = container.get(RegistrarDependency::class.java);

        // Each container request gets a fresh helper of kind 0. Its getValue reads the default
        // flag holder, and its toString is the inherited one.
        return SystemHelper(0);
    }

    @Throws(IOException::class)
    fun deleteRecursively(file: File) {
        // listFiles returns null for a non-directory or unreadable path, and that case is reported
        // as an IOException.
        val files = file.listFiles() ?: throw IOException("not a readable directory: ${file}");

        // Children are emptied depth first and then deleted, but the directory passed in is kept.
        // For example, for dir containing a/b.txt, b.txt is deleted, then a, leaving dir empty.
        // The first failure stops the walk, and deletions already made stay in place.
        for (child in files) {
            if (child.isDirectory) {
                deleteRecursively(child);
            }
            if (!(child.delete())) {
                throw IOException("failed to delete ${child}");
            }
        }
    }

    override fun getValue(): Any? {
        // kind selects which holder's supplier is read. Kinds 22 and 23 have their own holders,
        // and every other kind falls to the default one. The supplied object is cast, so a wrong
        // type throws ClassCastException.
        return when (kind) {
            22 -> (ReadyFlagHolder.supplier.get() as ReadyFlag).isReady();
            23 -> (ValueFlagHolder.supplier.get() as ValueFlag).getFlagValue();
            else -> (DefaultFlagHolder.supplier.get() as DefaultFlag).getFlagValue();
        }
    }

    @Throws(IOException::class)
    fun renameFile(file: File, target: File) {
        // Relies on deleteFile tolerating a missing target, so renaming onto a new path works. The
        // old target is removed before the rename is tried, so a failed rename leaves nothing at
        // the target.
        deleteFile(target);
        if (!(file.renameTo(target))) {
            throw IOException("failed to rename ${file} to ${target}");
        }
    }

    @Throws(FileNotFoundException::class)
    fun openWriter(file: File): StreamSink {
        // FileOutputStream with append set to false truncates an existing file.
        try {
            val logger = SinkLogging.logger;
            val stream = io.sentry.instrumentation.file.h.a.a(file, FileOutputStream(file, false), false);
            return StreamSink(stream, StreamTimeout());
        } catch (e: FileNotFoundException) {
            // A missing parent directory is created and the open is tried once more; a second
            // FileNotFoundException propagates to the caller.
            file.parentFile.mkdirs();
            val logger = SinkLogging.logger;
            val stream = io.sentry.instrumentation.file.h.a.a(file, FileOutputStream(file, false), false);
            return StreamSink(stream, StreamTimeout());
        }
    }

    override fun toString(): String {
        // Only kinds 3, 6 and 8 have fixed names. KIND_THREE prints FileSystem.SYSTEM and KIND_SIX
        // prints the coil string, while other kinds use the inherited form.
        return when (kind) {
            3 -> "FileSystem.SYSTEM";
            6 -> "coil.request.NullRequestData";
            8 -> "SharingStarted.Eagerly";
            else -> super.toString();
        }
    }

    companion object {

        const val DEFAULT_FLAGS = 0;

        const val DEFAULT_MODE = 0;

        const val OPTION_I = 0;

        const val OPTION_J = 0;

        @JvmField
        val OPTION_K = 0;

        const val OPTION_L = 0;

        @JvmField
        var instance: UtilityHelper? = null

        @JvmField
        val KIND_TWO = SystemHelper(2);

        @JvmField
        val KIND_THREE = SystemHelper(3);

        @JvmField
        val KIND_SIX = SystemHelper(6);

        @JvmField
        val FADE_IN_PATTERN = longArrayOf(0, 100, 100, 100);

        @JvmField
        val FADE_OUT_PATTERN = longArrayOf(0, 50, 100, 100);

        @JvmField
        val KIND_TWENTY = SystemHelper(20);

        @JvmField
        val KIND_TWENTY_ONE = SystemHelper(21);

        @JvmStatic
        fun getStateRegistryInstance(): StateRegistry {
            // The instance is checked once without the lock for the common case and again inside
            // it. The second check stops a thread that waited on the lock from replacing an
            // instance another thread just created. The same pattern guards the cache, queue and
            // main executor singletons below.
            if (StateRegistry.instance == null) {
                synchronized(StateRegistry::class.java) {
                    if (StateRegistry.instance == null) {
                        StateRegistry.instance = StateRegistry();
                    }
                }
            }

            return StateRegistry.instance as StateRegistry;
        }

        @JvmStatic
        fun formatHistoryTime(context: Context, time: LocalDateTime): String {
            val today = LocalDate.now();
            val yesterday = LocalDate.now().minusDays(1);
            // The time-only formatter takes its locale from LanguageUtils.getLanguage: Russian
            // when that returns "ru", English otherwise.
            val formatter = DateTimeFormatter.ofPattern(
                "HH:mm",
                if ("ru" == LanguageUtils.getLanguage(context)) Locale("ru", "RU") else Locale.ENGLISH
            );
            val localDate = time.toLocalDate();

            // Dates are compared by calendar day in the system default zone. Today gives the
            // history_today string, a space, and a time such as 09:05; yesterday gives
            // history_yesterday in the same form. Anything else, including future days, gives the
            // full day, month name, year and time.
            return if (localDate == today) {
                context.getString(R.string.history_today) + " " + time.format(formatter);
            } else if (localDate == yesterday) {
                context.getString(R.string.history_yesterday) + " " + time.format(formatter);
            } else {
                time.format(DateTimeFormatter.ofPattern("dd MMMM yyyy HH:mm",
                    if ("ru" == context.resources.getString(R.string.lang_code_for_query)) {
                        Locale("ru", "RU");
                    } else {
                        Locale.ENGLISH;
                    }));
            }
        }

        @JvmStatic
        fun getApplication(context: Context): Application {
            if (context is Application) {
                return context;
            }
            var current: Context = context;
            // Follows baseContext links while the context is a wrapper. The walk stops at the
            // first non-wrapper and throws if no Application was met on the way.
            while (current is ContextWrapper) {
                current = current.baseContext;
                if (current is Application) {
                    return current;
                }
            }

            throw IllegalStateException("Could not find an Application in the given context: ${context}");
        }

        @JvmStatic
        fun getCacheRegistryInstance(): CacheRegistry {
            if (CacheRegistry.instance == null) {
                synchronized(CacheRegistry::class.java) {
                    if (CacheRegistry.instance == null) {
                        CacheRegistry.instance = CacheRegistry();
                    }
                }
            }

            return CacheRegistry.instance as CacheRegistry;
        }

        @JvmStatic
        fun getQueueRegistryInstance(): QueueRegistry {
            if (QueueRegistry.instance == null) {
                synchronized(QueueRegistry::class.java) {
                    if (QueueRegistry.instance == null) {
                        QueueRegistry.instance = QueueRegistry();
                    }
                }
            }

            return QueueRegistry.instance as QueueRegistry;
        }

        @JvmStatic
        fun isSimpleClassifier(type: ModelType): Boolean {
            // The type is unwrapped first, and only one level of delegation is looked through: a
            // DelegatingType wrapping another DelegatingType around a FormattedErrorType gives
            // false.
            val unwrapped: SimpleTypeBase = type.unwrapType();
            return (unwrapped is FormattedErrorType) || (unwrapped is DelegatingType && unwrapped.delegate is FormattedErrorType);
        }

        @JvmStatic
        fun hasSource(event: MotionEvent, source: Int): Boolean {
            // Every bit of source must be set on the event. An event source of 0x5 passes for 0x4
            // but not for 0x6, and a source of 0 always passes.
            return (event.source and source) == source;
        }

        @JvmStatic
        fun getMainHandlerExecutor(): MainHandlerExecutor {
            if (MainExecutorHolder.instance == null) {
                synchronized(MainExecutorHolder::class.java) {
                    if (MainExecutorHolder.instance == null) {
                        // The executor wraps a Handler bound to the main looper and is created
                        // only on the first request.
                        MainExecutorHolder.instance = MainHandlerExecutor(Handler(Looper.getMainLooper()));
                    }
                }
            }

            return MainExecutorHolder.instance as MainHandlerExecutor;
        }

        @JvmStatic
        fun vibrateShort(context: Context) {
            val systemService = context.getSystemService(Vibrator::class.java);
            if (systemService != null) {
                // Plays one 25 ms pulse at the device's default amplitude, since -1 is
                // VibrationEffect.DEFAULT_AMPLITUDE. Without a Vibrator service, nothing happens.
                systemService.vibrate(VibrationEffect.createOneShot(25, -1));
            }
        }

        @JvmStatic
        fun vibratePattern(context: Context, soft: Boolean) {
            val systemService = context.getSystemService(Vibrator::class.java);
            if (systemService != null) {
                val timings : LongArray;
                // Each timing pairs with the amplitude at the same index. Soft gives 0 ms off, 100
                // ms at 128, 100 ms off, then 100 ms at 128. The other path gives 0 ms off, 50 ms
                // at 255, 100 ms off, then 100 ms at 255. A repeat index of -1 plays the waveform
                // once.
                if (soft) {
                    timings = FADE_IN_PATTERN;
                } else {
                    timings = FADE_OUT_PATTERN;
                }
                val amplitudes : IntArray;
                if (soft) {
                    amplitudes = intArrayOf(0, 128, 0, 128);
                } else {
                    amplitudes = intArrayOf(0, 255, 0, 255);
                }
                systemService.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1));
            }
        }
    }
}
