/*
 * Starts the foreground service when the settings enable it, and builds the notification that
 * service shows while it runs. startService only launches the service, and only below Android 12.
 * startForeground is handed the running service: it creates the channel named in the settings,
 * builds a minimum-priority notification with the app icon, label and configured text, and
 * promotes the service with it. The channel and the notification both read the ForegroundSettings
 * and context given at construction.
 */
package com.pushwoosh.location.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.pushwoosh.internal.utils.ImageUtils;
import com.pushwoosh.internal.utils.PWLog;
import com.pushwoosh.location.settings.ForegroundSettings;
import com.pushwoosh.location.foregroundservice.ForegroundService;

import io.appmetrica.analytics.impl.YX0;

public class ForegroundNotifier {
    public static final String TAG;

    static {
        TAG = "a";
    }

    private Context context;
    private ForegroundSettings config;
    private ImageUtils imageUtils;

    public ForegroundNotifier(Context context, ForegroundSettings config, ImageUtils imageUtils) {
        this.context = context;
        this.config = config;
        this.imageUtils = imageUtils;
    }

    /**
     * The channel id comes from the name via toChannelId, so "Location Updates" gives
     * "locationupdates". Importance NONE keeps the channel silent. The id is returned even when
     * the notification manager is missing.
     */
    private String createChannel() {
        String channelName = config.getChannelName();
        String id = toChannelId(channelName);
        NotificationChannel chan = new NotificationChannel(id, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (service != null) {
            service.createNotificationChannel(chan);
        } else {
            PWLog.error(TAG, "Notification manager is null");
        }
        return id;
    }

    private String getContentText() {
        return config.getContentText();
    }

    /**
     * Returns null when the package icon cannot be found; otherwise ImageUtils converts the
     * drawable.
     */
    private Bitmap getAppIconBitmap() {
        try {
            String packageName = context.getPackageName();
            Drawable drawable = context.getPackageManager().getApplicationIcon(packageName);
            if (drawable == null) {
                return null;
            }
            return imageUtils.drawableToBitmap(drawable);
        } catch (PackageManager.NameNotFoundException e) {
            PWLog.error(TAG, e);
            return null;
        }
    }

    /**
     * A labelRes of 0 means the label has no string resource, so the plain nonLocalizedLabel is
     * used instead.
     */
    private CharSequence getAppLabel() {
        ApplicationInfo appInfo = context.getApplicationInfo();
        int labelRes = appInfo.labelRes;
        return labelRes == 0 ? appInfo.nonLocalizedLabel.toString() : context.getString(labelRes);
    }

    public void startService() {
        if (context == null) {
            PWLog.error(TAG, "Context equals is null");
            return;
        }
        // When the settings disable the service, nothing is started.
        if (config.isEnabled()) {
            Intent intent = new Intent(context, ForegroundService.class);
            // The service is not started from here on Android 12 and later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return;
            } else {
                context.startForegroundService(intent);
            }
        }
    }

    private String toChannelId(String str) {
        return str.replace(" ", "").toLowerCase();
    }

    private Notification buildNotification(String channelId) {
        YX0 nb = new YX0(context, null);
        // Icons are set only when the app icon converts to a bitmap; each call to getAppIconBitmap
        // loads and converts the icon again.
        if (getAppIconBitmap() != null) {
            final int appIcon = context.getApplicationInfo().icon;
            // small icon, then large icon
            nb.u.icon = appIcon;
            nb.d(getAppIconBitmap());
        }
        // The content text is set only when the settings supply one.
        if (getContentText() != null) {
            // content text
            nb.f = YX0.b(getContentText());
        }
        // title, channel id and priority
        nb.e = YX0.b(getAppLabel());
        nb.s = channelId;
        // Minimum priority here, together with the NONE channel importance, keeps the notification
        // as unobtrusive as the platform allows.
        nb.j = Notification.PRIORITY_MIN;
        return nb.a();
    }

    public void startForeground(Service service) {
        // Uses the fixed notification id 101. The channel is created before the notification is
        // built because the notification refers to the channel's id.
        service.startForeground(101, buildNotification(createChannel()));
    }
}
