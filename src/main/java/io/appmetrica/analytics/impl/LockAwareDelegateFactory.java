/*
 * Picks, once per instance, the AnalyticsDelegate to use. It is a StubAnalyticsDelegate when the
 * device user is locked, otherwise an UnlockedAnalyticsDelegate built from the context and
 * executor provider. The locked state is worked out on the first isUserLocked call via
 * UserUnlockChecker and cached in a volatile field for later calls. As a result, a user who
 * unlocks afterwards keeps whichever delegate was chosen first.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.logger.appmetrica.internal.ImportantLogger;

public final class LockAwareDelegateFactory {

    public AppMetricaCoreApi factory;
    public AnalyticsDelegate delegate;
    public final UserUnlockChecker userUnlockChecker;
    /**
     * Null means not checked yet; afterwards it holds TRUE when the user is locked.
     */
    public volatile Boolean userLocked;

    /**
     * Synchronized so two threads cannot both see no delegate and build two. Only the first call's
     * context and executor provider matter; later arguments are ignored.
     */
    public final synchronized AnalyticsDelegate getOrCreateDelegate(Context context, ExecutorProvider3 executorProvider) {
        if (this.delegate == null) {
            boolean isLocked = this.isUserLocked(context);
            if (isLocked) {
                StubAnalyticsDelegate stubDelegate = new StubAnalyticsDelegate();
                this.delegate = stubDelegate;
            } else {
                UnlockedAnalyticsDelegate unlockedDelegate = new UnlockedAnalyticsDelegate(context, executorProvider);
                this.delegate = unlockedDelegate;
            }
        }
        return this.delegate;
    }

    public LockAwareDelegateFactory() {
        this(new UserUnlockChecker());
    }

    public LockAwareDelegateFactory(UserUnlockChecker userUnlockChecker) {
        this.userUnlockChecker = userUnlockChecker;
    }

    public final boolean isUserLocked(Context context) {
        Boolean userLocked = this.userLocked;
        // Copies the volatile field to a local and re-reads it under the lock, so at most one
        // thread runs the check.
        if (userLocked == null) {
            synchronized (this) {
                userLocked = this.userLocked;
                if (userLocked == null) {
                    // isUserUnlocked is static, so the checker instance is only null-checked here
                    // and does not affect the result.
                    this.userUnlockChecker.getClass();
                    boolean isUserUnlocked = UserUnlockChecker.isUserUnlocked(context);
                    // Stores the negation; for example, a checker result of false becomes TRUE and
                    // also logs the stub warning.
                    userLocked = Boolean.valueOf(!isUserUnlocked);
                    this.userLocked = userLocked;
                    if (!isUserUnlocked) {
                        ImportantLogger.INSTANCE.info(
                                "AppMetrica",
                                "User is locked. So use stubs. Events will not be sent."
                        );
                    }
                }
            }
        }
        return userLocked;
    }
}
