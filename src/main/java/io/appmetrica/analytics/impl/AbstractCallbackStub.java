/*
 * Binder stub that receives results from a remote provider service and routes them to a client's
 * success or error callback. The int type given at construction picks the protocol. Type 0 uses
 * the analytics descriptor and casts itself to AnalyticsProviderClient.Callback. Every other value
 * uses the update-flow descriptor and casts itself to CompleteUpdateFlowClient.Callback, so a
 * subclass must pass the type that matches its own class or the cast fails. Transaction code 1
 * reports success, and code 2 reports an error that carries an int code and a message.
 */
package io.appmetrica.analytics.impl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ru.rustore.sdk.appupdate.errors.RemoteProviderErrors;

public abstract class AbstractCallbackStub extends Binder implements IInterface {
    /**
     * Selects which descriptor and callback class onTransact uses; it is fixed for the object's
     * lifetime.
     */
    public final int type;

    public AbstractCallbackStub(final int type) {
        super();
        this.type = type;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        try {
            switch (this.type) {
                case 0:
                    // For codes 1 through 16777215 the caller's interface token is checked before
                    // dispatch, so a parcel written for a different descriptor makes
                    // enforceInterface throw and the call is not handled.
                    if (code >= 1 && code <= 16777215) {
                        data.enforceInterface("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                    }
                    switch (code) {
                        case INTERFACE_TRANSACTION:
                            reply.writeString("ru.vk.store.provider.analytics.AnalyticsProviderCallback");
                            return true;
                        case 1:
                            AnalyticsProviderClient.Callback callback = (AnalyticsProviderClient.Callback) this;
                            callback.owner.onSuccess.invoke();
                            reply.writeNoException();
                            return true;
                        case 2:
                            // The int error code is read only to move the parcel to the message
                            // and is then discarded; this branch builds the exception from the
                            // message alone, using an empty string when it is null.
                            data.readInt();
                            String errorMessage = data.readString();
                            ((AnalyticsProviderClient.Callback) this).owner.onError.invoke(new RuStoreException(errorMessage != null ? errorMessage : ""));
                            reply.writeNoException();
                            return true;
                        default:
                            return super.onTransact(code, data, reply, flags);
                    }
                default:
                    if (code >= 1 && code <= 16777215) {
                        data.enforceInterface("ru.vk.store.provider.appupdate.CompleteUpdateFlowCallback");
                    }
                    switch (code) {
                        case INTERFACE_TRANSACTION:
                            reply.writeString("ru.vk.store.provider.appupdate.CompleteUpdateFlowCallback");
                            return true;
                        case 1:
                            CompleteUpdateFlowClient.Callback callback = (CompleteUpdateFlowClient.Callback) this;
                            callback.owner.onSuccess.invoke();
                            // After success the client unbinds its service connection through the
                            // stored listener, so this binder serves a single result.
                            ContextExt.unbindServiceSafely(callback.owner.context, callback.listener);
                            reply.writeNoException();
                            return true;
                        case 2:
                            int errorCode = data.readInt();
                            String errorMessage = data.readString();
                            CompleteUpdateFlowClient.Callback errorCallback = (CompleteUpdateFlowClient.Callback) this;
                            CompleteUpdateFlowClient client = errorCallback.owner;
                            // Unlike the analytics branch, the error code is kept and mapped
                            // together with the message into the exception given to onError; the
                            // service is then unbound as on success.
                            client.onError.invoke(RemoteProviderErrors.INSTANCE.toRuStoreException(errorCode, errorMessage));
                            ContextExt.unbindServiceSafely(client.context, errorCallback.listener);
                            reply.writeNoException();
                            return true;
                        default:
                            return super.onTransact(code, data, reply, flags);
                    }
            }
        } catch (Throwable throwable) {
            // Any throwable raised while dispatching, checked or not, reaches the binder framework
            // unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
