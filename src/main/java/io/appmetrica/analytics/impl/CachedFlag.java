/*
 * Resolves a flag value in this order: a non-null override, then defaultValue when
 * SystemHelper.instance is null, then the cached value for a main-thread caller. A worker-thread
 * caller instead first refreshes the cache of every flag in FlagRegistry from its provider, then
 * reads its own provider directly. globalLock guards each cachedValue write and the main-thread
 * read.
 */
package io.appmetrica.analytics.impl;

/**
 * A flag value read from a provider, with a cached copy shared under a global lock.
 */
public final class CachedFlag<V> {

  public static final Object globalLock = new Object();

  public final FlagValueSource<V> provider;
  public final String key;
  public final V defaultValue;
  public final Object instanceLock = new Object();

  public volatile V cachedValue = null;

  public CachedFlag(String keyType, Object vw_type, FlagValueSource entrie) {
      key = keyType;
      defaultValue = (V) vw_type;
      provider = entrie; }

  public final V resolve(V override) {
    // The empty block only waits until no other thread holds instanceLock.
    synchronized (instanceLock) {}
    if (override != null) { return override; }

    if (SystemHelper.instance == null) {
      return defaultValue; }

    synchronized (globalLock) {
      if (UtilityHelper.isMainThread()) {
        return cachedValue == null ? defaultValue : cachedValue;
      }
    }

    try {
      // A SecurityException from any provider ends the whole refresh and leaves later flags with
      // their old cached values. An IllegalStateException caches null for that one flag only.
      for (CachedFlag cachedFlag : FlagRegistry.flags) {

        if (UtilityHelper.isMainThread()) {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }

        Object flags = null;
        try {
          FlagValueSource provider = cachedFlag.provider;

          if (provider != null) {
            flags = provider.read();
          }
        } catch (IllegalStateException ignored) {
          // ignore flag state issue by caching null
        }

        synchronized (globalLock) {
          cachedFlag.cachedValue = flags;
        }
      }
    } catch (SecurityException ignored) {
    }

    // A null from the provider is returned as it is. defaultValue is used only when there is no
    // provider or the read throws one of the two caught exceptions.
    if (provider != null) {
      try {
        return provider.read();
      }
      catch (SecurityException ignored) {}
      catch (IllegalStateException ignored) {}
    }
    return defaultValue;
  }

  public CachedFlag() {
    throw null;
  }
}
