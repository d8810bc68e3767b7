package io.appmetrica.analytics.impl;

public final class ConfigItems {

    /**
     * ALL must list every item declared here; it currently holds only APP_SET_ID.
     */
    public static final ConfigItem APP_SET_ID = new ConfigItem("app_set_id", 1L);

    public static final ConfigItem[] ALL = { APP_SET_ID };
}
