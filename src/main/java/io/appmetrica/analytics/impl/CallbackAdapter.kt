/*
 * Bundles several unrelated callbacks into one class that holds two untyped slots, `first` and
 * `second`. Each callback casts those slots to the types it needs, so only the methods that match
 * the constructor used will work. The generic pair constructor serves the location, task and
 * deserialization callbacks. The database constructor serves the preference read and write. The
 * ViewPager constructor serves the window-insets listener. A callback whose slots hold the wrong
 * types fails with a ClassCastException.
 */
package io.appmetrica.analytics.impl

import android.database.Cursor
import android.graphics.Rect
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.IOException
import kotlin.math.min

open class CallbackAdapter :
    Converter2,
    ValueCallback2,
    WindowInsetsListener,
    TaskCallback,
    CancelListener,
    OnCompleteListener<Any?>,
    DisposeCallback {
    /**
     * Untyped slot whose meaning is set by the constructor; every method casts it without
     * checking.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }
    /**
     * Pairs the database with a PreferenceDao built over that same database, so the insert in
     * setValue runs inside the transaction that setValue opens on `first`.
     */
    constructor(first: WorkDatabase_Impl) {
        this.first = first
        this.second = PreferenceDao(first)
    }
    /**
     * `first` is a scratch Rect that is reused on every insets pass and overwritten at the start
     * of each call, so no values carry over between calls.
     */
    constructor(first: ViewPager) {
        this.first = Rect()
        this.second = first
    }

    /**
     * Expects `t` to be a LocationClient and `u` a TaskCompletionSource. It asks the client for
     * updates using the stored key and request, and hands the completion source on so the client
     * can complete it.
     */
    @Throws(RemoteException::class)
    public override fun accept(t: Any?, u: Any?) {
        val completionSource: TaskCompletionSource<*> = u as TaskCompletionSource<*>
        val client: LocationClient = t as LocationClient
        var clientKey: ConnectionDefaults.ConnectionKeys = LocationDefaults.CLIENT_KEY
        client.requestLocationUpdates(first as LocationKey?, second as LocationRequest?, completionSource)
    }

    /**
     * Sends the same default insets to every pager child and keeps, for each side, the smallest
     * amount any child reported. Example: default top 48, children report 0 and 48, result top 0.
     * Consumed insets return early without reaching the children.
     */
    public override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val defaultInsets: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(v, insets)
        if (defaultInsets.impl.isConsumed()) {
            return defaultInsets
        }
        val first: Rect = first as Rect
        first.left = defaultInsets.getSystemWindowInsetLeft()
        first.top = defaultInsets.getSystemWindowInsetTop()
        first.right = defaultInsets.getSystemWindowInsetRight()
        first.bottom = defaultInsets.getSystemWindowInsetBottom()
        val second: ViewGroup = second as ViewPager
        var i: Int = 0
        val count: Int = second.getChildCount()
        while (i < count) {
            val child: View = second.getChildAt(i)
            val childInsets: WindowInsetsCompat = ViewCompat.dispatchApplyWindowInsets(child, defaultInsets)
            first.left = min(childInsets.getSystemWindowInsetLeft(), first.left)
            first.top = min(childInsets.getSystemWindowInsetTop(), first.top)
            first.right = min(childInsets.getSystemWindowInsetRight(), first.right)
            first.bottom = min(childInsets.getSystemWindowInsetBottom(), first.bottom)
            i++
        }
        // With no children, the Rect keeps the full default values, so every side reports its
        // whole amount.
        return defaultInsets.replaceSystemWindowInsets(first.left, first.top, first.right, first.bottom)
    }

    /**
     * For a successful task whose Bundle result contains "google.messenger", launches again with
     * the stored bundle and maps that result. Failed tasks, null results and bundles without the
     * key all return the original task object.
     */
    public override fun then(task: Task<*>): Any? {
        val launcher: TaskLauncher = first as TaskLauncher
        val result: Any? = task
        if (task.isSuccessful()) {
            var bundle: Bundle? = task.getResult() as Bundle?
            return if (bundle != null && bundle!!.containsKey("google.messenger")) {
                bundle = second as Bundle?
                launcher.launch(bundle).onSuccessTask(TaskExecutor.INSTANCE, TaskResultMapper.INSTANCE)
            } else {
                result
            }
        }
        return result
    }

    /**
     * Reads the whole element as one string, then decodes it with the stored serializer through
     * the converter's value.
     */
    @Throws(IOException::class)
    public override fun deserialize(element: Any?): Any? {
        val source: ErrorSource = element as ErrorSource
        val serializer: KSerializer<*> = first as KSerializer<*>
        val converter: StateRestorationPolicy.Success<*> = second as StateRestorationPolicy.Success<*>
        val text: String = source.readString()
        return converter.value.decode(serializer, text)
    }

    /**
     * Gives null both when no row has the key and when the row's long_value is SQL NULL; only the
     * first row is read. A tracing span is opened only when a parent span exists.
     */
    public override fun getLongValue(key: String): Long? {
        var _result: Long? = null
        val _parentSpan: TracingSpan? = SentryHub.getSpan()
        var _span: TracingSpan? = null

        if (_parentSpan != null) {
            _span = _parentSpan.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        }

        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        _statement.bindString(1, key)

        val db: BaseRoomDatabase = first as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        // The finally block closes the cursor, finishes the span and releases the pooled statement
        // even when reading throws.
        var _cursor: Cursor = db.query(_statement, null)

        try {
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null
                } else {
                    _result = _cursor.getLong(0)
                }
            }
        } finally {
            _cursor.close()
            if (_span != null) {
                _span.finish()
            }
            _statement.release()
        }
        return _result
    }

    public override fun setValue(element: Preference) {
        val _parentSpan: TracingSpan? = SentryHub.getSpan()
        var _span: TracingSpan? = null

        if (_parentSpan != null) {
            _span = _parentSpan.startChild("db.sql.room", "androidx.work.impl.model.PreferenceDao")
        }

        val db: BaseRoomDatabase = first as WorkDatabase_Impl
        db.assertNotSuspendingTransaction()
        // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
        // back. The span gets OK status only on success, but it is finished in both cases.
        db.beginTransaction()

        try {
            val dao: PreferenceDao = second as PreferenceDao
            dao.insert(element)
            db.setTransactionSuccessful()

            if (_span != null) {
                _span.setStatus(io.sentry.SpanStatus.OK)
            }
        } finally {
            db.endTransaction()
            if (_span != null) {
                _span.finish()
            }
        }
    }

    /**
     * Removes the location updates registered under the stored listener key; a RemoteException
     * from the client does not leave this method.
     */
    public override fun onCanceled() {
        val client: LocationClient = first as LocationClient
        val listenerKey: ListenerKey = second as ListenerKey
        try {
            client.removeLocationUpdates(listenerKey, true, TaskCompletionSource<Any?>())
        } catch (remoteException: RemoteException) {
        }
    }

    /**
     * Takes the registry's lock so this removal does not run at the same time as other code
     * holding that lock while it touches pendingSources.
     */
    public override fun onComplete(task: Task<Any?>) {
        val registry: TaskRegistry = first as TaskRegistry
        val completionSource: TaskCompletionSource<*> = second as TaskCompletionSource<*>
        synchronized(registry.lock) { registry.pendingSources.remove(completionSource) }
    }
}
