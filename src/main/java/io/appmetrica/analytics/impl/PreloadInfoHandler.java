/*
 * A command that reads a preloadInfo object from an event's JSON value and hands the parsed result
 * to a consumer. It does this whatever the value holds.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class PreloadInfoHandler extends Command {

    public final PreloadInfoConsumer callback;

    /**
     * By default the consumer comes from the ServiceLocator singleton.
     */
    public PreloadInfoHandler(@NonNull ClientContext context) {
        this(context, ServiceLocator.getInstance().getPreloadInfoConsumer());
    }

    public PreloadInfoHandler(ClientContext clientContext, PreloadInfoConsumer preloadInfoConsumer) {
        super(clientContext);
        this.callback = preloadInfoConsumer;
    }

    @Override
    public final boolean handle(@NonNull Event2 event) {
        String string = event.getValue();
        JSONObject json = null;
        try {
            // optJSONObject yields null when the key is missing or is not an object, so
            // PreloadInfoParser.parse may receive null.
            json = new JSONObject(string).optJSONObject("preloadInfo");
        } catch (Throwable e) {
            // an unparsable value leaves no preload info
        }
        callback.consume(PreloadInfoParser.parse(json));
        // The handler returns false in every case, after consuming.
        return false;
    }
}
