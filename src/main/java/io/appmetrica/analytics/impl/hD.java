/*
 * Abstract base for a motion-event handler. It keeps two recent MotionEvents, a timestamp, a value
 * of type L, an enabled flag g, the context's WindowManager and a shared Fu tracker. Subclasses
 * process events in a. The method b checks the Fu tracker's pointer groups against other handlers
 * before this handler may act on a pointer.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Set;

public abstract class hD<L> {

    public MotionEvent d;

    public MotionEvent e;

    public long f;

    public L h;

    public boolean g = true;

    public final Context a;
    public final WindowManager b;

    public final Fu c;

    public hD(Context context, Fu conflictTracker) {
        this.a = context;
        this.b = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.c = conflictTracker;
    }

    /**
     * Returns false when h is null or g is false. Otherwise, every set in c.a that contains
     * pointerId is scanned. Each pointer in such a set is checked against each wc1 in c.b, and any
     * wc1 whose p holds that pointer while its q is true makes the result false. Example: with
     * group {1, 2}, pointerId 1, and a wc1 with p = {2} and q true, the result is false.
     */
    public boolean b(int pointerId) {
        if (h != null && g) {
            Fu conflictTracker = this.c;
            for (Set conflict : (ArrayList<Set>) conflictTracker.a) {
                if (conflict.contains(pointerId)) {
                    for (Integer conflictPointerId : (Set<Integer>) conflict) {
                        // Another handler that already claimed this pointer blocks this one
                        for (hD handler : (ArrayList<hD>) conflictTracker.b) {
                            if (handler instanceof wc1) {
                                wc1 other = (wc1) handler;
                                if (other.p.contains(conflictPointerId) && other.q) {
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    public abstract boolean a(@NonNull MotionEvent motionEvent);
}
