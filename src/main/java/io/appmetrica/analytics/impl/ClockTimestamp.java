/*
 * Pairs a wall-clock Date with a System.nanoTime reading so that points can be ordered, subtracted
 * and turned into nanoseconds since the epoch. When both points are ClockTimestamps, ordering uses
 * wall time with the nano reading as tie-breaker, and differences use only the nano readings. Any
 * other TimePoint falls back to the superclass.
 */
package io.appmetrica.analytics.impl;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class ClockTimestamp extends TimePoint {

  public final long nanoTime;
  @NotNull public final Date wallTime;

  /**
   * Captures both clocks at once; the wall time comes from ConnectionSettings.currentDate().
   */
  public ClockTimestamp() {
    this(ConnectionSettings.currentDate(), System.nanoTime());
  }

  public ClockTimestamp(@NotNull final Date wallTime, final long nanoTime) {
    this.wallTime = wallTime;
    this.nanoTime = nanoTime;
  }

  @Override
  public final int compareTo(@NotNull final TimePoint other) {
    if (other instanceof ClockTimestamp) {
      final ClockTimestamp otherTimestamp = (ClockTimestamp) other;

      final long thisTime = this.wallTime.getTime();
      final long otherTime = otherTimestamp.wallTime.getTime();

      if (thisTime == otherTime) {
        // Wall times tie at millisecond resolution, so the nano readings decide; for example nano
        // 5 against 9 gives -1.
        return Long.valueOf(this.nanoTime).compareTo(otherTimestamp.nanoTime);
      }

      return Long.valueOf(thisTime).compareTo(otherTime);
    }
    return super.compareTo(other);
  }

  @Override
  public final long diffNanos(@NotNull final TimePoint other) {
    if (other instanceof ClockTimestamp) {
      final ClockTimestamp otherTimestamp = (ClockTimestamp) other;
      // Only the monotonic readings are used, so wall-clock changes between the two points do not
      // affect the result.
      return this.nanoTime - otherTimestamp.nanoTime;
    }
    return super.diffNanos(other);
  }

  @Override
  public final long laterTimestampNanos(final TimePoint other) {
    if (other == null || !(other instanceof ClockTimestamp)) {
      return super.laterTimestampNanos(other);
    }

    // Wall time of the earlier point plus the monotonic distance to the later one.
    final ClockTimestamp otherTimestamp = (ClockTimestamp) other;
    final int comparison = this.compareTo(other);
    final long elapsedSinceEpoch;
    final long duration;
    if (comparison < 0) {
      elapsedSinceEpoch = this.nanoTimestamp();
      duration = otherTimestamp.nanoTime - this.nanoTime;
    } else {
      elapsedSinceEpoch = otherTimestamp.nanoTimestamp();
      duration = this.nanoTime - otherTimestamp.nanoTime;
    }
    // Example: this is 2000 ms and nano 100, other is 2001 ms and nano 1,000,100. This is earlier,
    // so the result is 2,000,000,000 + 1,000,000 = 2,001,000,000.
    return elapsedSinceEpoch + duration;
  }

  @Override
  public final long nanoTimestamp() {
    // Milliseconds scaled to nanoseconds, so 1500 ms gives 1,500,000,000 and any sub-millisecond
    // part is lost.
    return this.wallTime.getTime() * 1000000L;
  }
}
