/*
 * Immutable holder of eighteen settings and metadata values, set once in the constructor and read
 * through getters or the public final fields. path and size have no getter and are read through
 * their fields.
 */
package io.appmetrica.analytics.impl;

public final class ConfigSnapshot2 {

    public final Boolean enabled;
    public final String token;
    public final Integer offset;
    public final Integer versionCode;
    public final EncryptionType config;
    public final String url;
    /**
     * final fixes the array reference but not its contents, so anyone holding the same array can
     * still change the bytes.
     */
    public final byte[] data;
    public final OccurrenceType error;
    public final ModelEntity source;
    public final String name;
    public final Long timestamp;
    public final Integer retries;
    public final String label;
    public final BridgeType payload;
    public final Integer limit;
    public final String title;
    public final String path;
    public final Long size;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * parameter list. Nothing is checked, so any argument may be null.
     */
    public ConfigSnapshot2(Integer versionCode, String name, String title, Long timestamp, ModelEntity source, String url, String path, Long size, Integer limit, Integer offset, String token, EncryptionType config, String label, OccurrenceType error, BridgeType payload, Boolean enabled, Integer retries, byte[] data) {
        this.versionCode = versionCode;
        this.name = name;
        this.title = title;
        this.timestamp = timestamp;
        this.source = source;
        this.url = url;
        this.path = path;
        this.size = size;
        this.limit = limit;
        this.offset = offset;
        this.token = token;
        this.config = config;
        this.label = label;
        this.error = error;
        this.payload = payload;
        this.enabled = enabled;
        this.retries = retries;
        this.data = data;
    }

    public final Boolean getEnabled() {
        return enabled;
    }

    public final String getToken() {
        return token;
    }

    public final Integer getOffset() {
        return offset;
    }

    public final Integer getVersionCode() {
        return versionCode;
    }

    public final EncryptionType getConfig() {
        return config;
    }

    public final String getUrl() {
        return url;
    }

    /**
     * Returns the stored array itself, the same reference the constructor received.
     */
    public final byte[] getData() {
        return data;
    }

    public final OccurrenceType getError() {
        return error;
    }

    public final ModelEntity getSource() {
        return source;
    }

    public final String getName() {
        return name;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final Integer getRetries() {
        return retries;
    }

    public final String getLabel() {
        return label;
    }

    public final BridgeType getPayload() {
        return payload;
    }

    public final Integer getLimit() {
        return limit;
    }

    public final String getTitle() {
        return title;
    }
}
