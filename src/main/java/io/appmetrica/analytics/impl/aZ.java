/*
 * Packs a type tag, a target, a timestamp and a payload into one Runnable so that several
 * unrelated deferred jobs can share one class; run() casts the target and payload according to the
 * tag. Tag 0 passes a Crashlytics task built from the core, the timestamp and a string payload to
 * a.a() on the core's o.b field. Tag 1 forwards a mini-app event and the timestamp to a static
 * helper. Tag 2 records a Sentry device-orientation breadcrumb, and any other tag updates a
 * session-replay capture. Callers must pair each tag with matching target and payload types, or
 * run() throws ClassCastException.
 */
package io.appmetrica.analytics.impl;

import android.content.res.Configuration;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.my.tracker.miniapps.MiniAppEvent;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;
import io.sentry.android.replay.ReplayIntegration$d;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class aZ implements Runnable {

    public final int a_6;
    public final Object c;
    public final long b_4;
    public final Object d;

    /**
     * The two constructors differ only in parameter order; this one types the payload as
     * Comparable, which fits the String that tag 0 casts to.
     */
    public aZ(Object target, long timestamp, Comparable payload, int type) {
        this.a_6 = type;
        this.c = target;
        this.b_4 = timestamp;
        this.d = payload;
    }

    /**
     * Suits payloads that are not Comparable, such as the MiniAppEvent, Configuration or callback
     * objects that the other tags cast to.
     */
    public aZ(Object target, Object payload, long timestamp, int type) {
        this.a_6 = type;
        this.c = target;
        this.d = payload;
        this.b_4 = timestamp;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {

        switch (this.a_6) {
            case 0: {
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) c;
                crashlyticsCore.o.b.a(new com.google.firebase.crashlytics.internal.common.c(
                        crashlyticsCore,
                        this.b_4,
                        (String) this.d
                ));
                return;
            }
            case 1: {
                com.my.tracker.obfuscated.w.n((com.my.tracker.obfuscated.w) c, (MiniAppEvent) d, this.b_4);
                return;
            }
            case 2: {
                AppComponentsBreadcrumbsIntegration integration = (AppComponentsBreadcrumbsIntegration) c;
                // When field b is null nothing is recorded, because b is the object that receives
                // the finished breadcrumb.
                if (integration.b != null) {
                    io.sentry.protocol.e.b orientation;
                    switch (integration.a.getResources().getConfiguration().orientation) {
                        case Configuration.ORIENTATION_LANDSCAPE:
                            orientation = io.sentry.protocol.e.b.LANDSCAPE;
                            break;
                        case Configuration.ORIENTATION_PORTRAIT:
                            orientation = io.sentry.protocol.e.b.PORTRAIT;
                            break;
                        default:
                            // this includes `undefined` and `square` orientations
                            orientation = null;
                            break;
                    }
                    // For example, ORIENTATION_LANDSCAPE maps to LANDSCAPE and then to
                    // "landscape"; the root locale keeps the lowercase text the same whatever the
                    // device language, and a null orientation gives "undefined".
                    final String direction = orientation != null ? orientation.name().toLowerCase(Locale.ROOT) : "undefined";

                    // The breadcrumb is built from the stored timestamp, not from the moment run()
                    // executes.
                    io.sentry.a crumb = new io.sentry.a(this.b_4);
                    crumb.e = "navigation";
                    crumb.g = "device.orientation";
                    crumb.c(direction, "position");
                    crumb.i = io.sentry.t.INFO;

                    qt0 hint = new qt0();
                    // For this tag the payload must be a Configuration, and it travels with the
                    // breadcrumb as a hint under this key.
                    hint.c("android:configuration", (Configuration) this.d);

                    integration.b.r(crumb, hint);
                }
                return;
            }
            default: {
                io.sentry.android.replay.capture.q capture = (io.sentry.android.replay.capture.q) this.c;
                io.sentry.android.replay.i replay = capture.h;
                // The callback gets the replay and the timestamp only when a replay exists; the
                // rest of the update runs either way.
                if (replay != null) {
                    ((ReplayIntegration$d) this.d).invoke(replay, this.b_4);
                }

                // getClass() on a null field throws NullPointerException, so this acts as a null
                // check before the clock is read.
                capture.t_2.getClass();
                // This is the difference in milliseconds between the wall clock and the session
                // replay's g value; for example, a now of 10500 and a g of 10000 give 500.
                long currentSegmentDuration = System.currentTimeMillis() - capture.r.getSessionReplay().g;

                io.sentry.android.replay.i replay1 = capture.h;

                final String videoReplayUrl;
                if (replay1 != null) {
                    // The holder is handed to the callback given to AU.v and then read as the URL,
                    // so the URL stays null unless that callback sets it.
                    qj1 videoUri = new qj1<>();
                    AU.v(
                            replay1.h,
                            new io.sentry.android.replay.j(currentSegmentDuration, replay1, videoUri)
                    );
                    videoReplayUrl = (String) videoUri.a;
                } else {
                    videoReplayUrl = null;
                }
                // Stores the URL, or null when there is no replay, through delegate l with the
                // third entry of q_2.
                capture.l.setValue(capture, io.sentry.android.replay.capture.a.q_2[2], videoReplayUrl);

                ArrayList collection = capture.v;

                // The flag is handed to the callback run over capture.v and read afterwards, and
                // the entries are renumbered only when it ends up true.
                mj1 recalculateMemoryViewMapIndex = new mj1();
                AU.v(
                        collection,
                        new io.sentry.android.replay.capture.r(currentSegmentDuration, capture, recalculateMemoryViewMapIndex)
                );
                if (recalculateMemoryViewMapIndex.a) {
                    // renumber the remaining entries and their events
                    int recordingIndex = 0;
                    for (Object o : collection) {
                        final int nextIndex = recordingIndex + 1;
                        // The index can go negative only if the counter overflows; in that case
                        // the code calls vU.n() and throws.
                        if (recordingIndex < 0) {
                            vU.n();
                            throw null;
                        }
                        io.sentry.android.replay.capture.t.b.a entry = (io.sentry.android.replay.capture.t.b.a) o;

                        // Each entry gets its position in the list, so with three entries left the
                        // indices become 0, 1 and 2, even if they were 3, 4 and 5 before.
                        entry.a.t = recordingIndex;

                        List<io.sentry.rrweb.b> events = entry.b.b_4;
                        if (events != null) {
                            for (io.sentry.rrweb.b recording : events) {
                                // Only events of type j carry the index, and other event types are
                                // left unchanged.
                                if (recording instanceof io.sentry.rrweb.j) {
                                    io.sentry.rrweb.j event = (io.sentry.rrweb.j) recording;
                                    event.d = recordingIndex;
                                }
                            }
                        }
                        recordingIndex = nextIndex;
                    }
                }
            }
        }
    }
}
