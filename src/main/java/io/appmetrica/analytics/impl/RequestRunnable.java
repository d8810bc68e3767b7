/*
 * Runnable with two modes chosen by which constructor built it. Mode 0 prepares a dispatcher's
 * handler and then reports a result as a success or, when it carries no value, as an error with
 * its status. Mode 1 fills a ConfigBuilder4 from a locale request and a result holder, adding the
 * system locale tags (worked out once and cached on LocaleRequest), an SDK key, a token and the
 * package name. It then stores the builder in the holder and sends the holder to the request's
 * callback. The three Object fields change meaning with the mode, so each branch casts them back
 * to the types its constructor stored.
 */
package io.appmetrica.analytics.impl;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Locale;

public final class RequestRunnable implements Runnable {

    public final int kind;

    public final Object request;
    public final Object callback;
    public final Object tag;

    /**
     * Mode 0 stores the result in request, the callback in callback and the dispatcher in tag.
     */
    public RequestRunnable(RequestDispatcher dispatcher, RequestResult result, ResultCallback callback) {
        this.kind = 0;
        this.request = result;
        this.callback = callback;
        this.tag = dispatcher;
    }

    /**
     * Mode 1 stores the locale request, the result holder and the package name in the same three
     * fields.
     */
    public RequestRunnable(LocaleRequest request, ResultHolder holder, String packageName) {
        this.kind = 1;
        this.request = request;
        this.callback = holder;
        this.tag = packageName;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                RequestDispatcher dispatcher = (RequestDispatcher) this.tag;
                // prepare runs before either report call, whatever the outcome.
                dispatcher.handler.prepare();
                RequestResult result = (RequestResult) this.request;
                Object value = result.getValue();
                ResultCallback callback = (ResultCallback) this.callback;
                // Only a null value counts as failure; any non-null value, even an empty one, is
                // reported as success.
                if (value == null) {
                    dispatcher.handler.reportError(result.status, callback);
                } else {
                    dispatcher.handler.reportSuccess(result, callback);
                }
                break;
            default:
                LocaleRequest localeRequest = (LocaleRequest) this.request;
                ResultHolder holder = (ResultHolder) this.callback;
                ProcessingStage stage = ProcessingStage.INPUT_IMAGE_CONSTRUCTION;
                String packageName = (String) this.tag;
                ResultState state = holder.state;
                // The stage is set on the shared state before the config is built, so anyone
                // reading the state sees the new stage from this point on.
                state.stage = stage;
                ConfigSnapshot snapshot = (ConfigSnapshot) state.config;
                String sdkKey = "";
                // The key is taken only when a snapshot exists and its key is non-null and not
                // empty; otherwise sdkKey stays the empty string set above.
                if (snapshot != null) {
                    int versionType = Versions.code;
                    String key = snapshot.sdkKey;
                    if (key != null && !key.isEmpty()) {
                        sdkKey = key;
                    }
                }
                ConfigBuilder4 configBuilder = new ConfigBuilder4();
                configBuilder.name = localeRequest.name;
                configBuilder.version = localeRequest.version;
                ImmutableObjectArray cachedLocales;
                // Locking on the class makes the locale list be built at most once across threads;
                // later calls reuse the cached array, so system locale changes after the first
                // build are not seen here.
                synchronized (LocaleRequest.class) {
                    cachedLocales = LocaleRequest.cachedLocales;
                    if (cachedLocales == null) {
                        LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                        LocaleListWrapper wrapper = new LocaleListWrapper(new PlatformLocaleList(localeList));
                        Object[] tags = new Object[4];
                        int index = 0;
                        int count = 0;
                        while (index < wrapper.impl.locales.size()) {
                            Locale locale = wrapper.impl.locales.get(index);
                            TextJoiner joiner = StringJoiners.DEFAULT;
                            String languageTag = locale.toLanguageTag();
                            int newCount = count + 1;
                            int length = tags.length;
                            // Grows the tag array once it is full
                            if (length < newCount) {
                                int newCapacity = length + (length >> 1) + 1;
                                // A fallback of twice the highest one bit of the current count is
                                // used when the half-plus-one step would not reach the needed
                                // size.
                                if (newCapacity < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    newCapacity = highestOneBit + highestOneBit;
                                }
                                // A negative capacity means the addition overflowed, so the size
                                // is capped at Integer.MAX_VALUE.
                                if (newCapacity < 0) {
                                    newCapacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, newCapacity);
                            }
                            tags[count] = languageTag;
                            index++;
                            count = newCount;
                        }
                        ArrayIterator emptyIterator = ArrayIterators.EMPTY;
                        // An empty locale list maps to the shared EMPTY array instead of a new
                        // one.
                        if (count == 0) {
                            cachedLocales = ImmutableObjectArray.EMPTY;
                        } else {
                            // The count is passed because the array can be longer than the number
                            // of tags filled.
                            cachedLocales = new ImmutableObjectArray(count, tags);
                        }
                        LocaleRequest.cachedLocales = cachedLocales;
                    }
                }
                configBuilder.locales = cachedLocales;
                configBuilder.enabled = true;
                configBuilder.sdkKey = sdkKey;
                configBuilder.packageName = packageName;
                // The task's result is used only when it succeeded; otherwise the token comes from
                // the request's source context.
                if (localeRequest.task.isSuccessful()) {
                    configBuilder.token = (String) localeRequest.task.getResult();
                } else {
                    configBuilder.token = localeRequest.sourceContext.getToken();
                }
                configBuilder.retryLimit = 10;
                configBuilder.source = localeRequest.source;

                // The builder is attached before the callback runs, so the callback sees the
                // filled config on the holder.
                holder.config = configBuilder;
                localeRequest.callback.onResult(holder);
                break;
        }
    }
}
