/*
 * The constructor runs refresh at once, blocking its caller for at most TIMEOUT_MS. A lookup that
 * fails, is interrupted or times out sets retryAfterMillis to one second from now. A timed-out
 * lookup is not cancelled and can still finish on the worker thread.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/** Caches the local hostname, which is looked up on a single daemon thread. */
public final class HostnameCache {

  /**
   * Five hours, which is 18,000,000 ms.
   */
  public static final long EXPIRY_MS = TimeUnit.HOURS.toMillis(5L);
  /**
   * The longest refresh waits for a lookup: 1,000 ms.
   */
  public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(1L);

  public static HostnameCache instance;

  @NotNull public final LocalHostResolver lookup;
  @NotNull public final AtomicBoolean inProgress = new AtomicBoolean(false);
  @NotNull public final ExecutorService executor;
  public final long expiryMillis = EXPIRY_MS;

  public volatile String hostname;
  public volatile long retryAfterMillis;

  public HostnameCache() {
    LocalHostResolver resolver = new LocalHostResolver();
    executor = Executors.newSingleThreadExecutor(new HostnameThreadFactory());
    lookup = resolver;
    refresh();
  }

  public final void refresh() {
    HostnameCacheTask task = new HostnameCacheTask(0, this);
    try {
      // Blocks until the task ends or the timeout passes, whichever comes first.
      executor.submit(task).get(TIMEOUT_MS, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      // Restores the interrupt flag so callers further up still see the interruption.
      Thread.currentThread().interrupt();
      retryAfterMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1L);
    } catch (ExecutionException | TimeoutException | RuntimeException e) {
      retryAfterMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1L);
    }
  }

  public static final class HostnameThreadFactory implements ThreadFactory {

    public int threadCount = 0;

    @NotNull
    @Override
    public final Thread newThread(@NotNull Runnable runnable) {
      // The counter numbers each thread, so the first one's name ends in -0. Daemon threads do not
      // keep the JVM alive at exit.
      final Thread thread = new Thread(runnable, "SentryHostnameCache-" + threadCount++);
      thread.setDaemon(true);

      return thread;
    }
  }
}
