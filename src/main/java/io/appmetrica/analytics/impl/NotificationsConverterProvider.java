/*
 * Exposes a singleton provider through a lazy holder class. get creates a new
 * NotificationsConverter on each call and caches nothing.
 */
package io.appmetrica.analytics.impl;

public final class NotificationsConverterProvider implements Provider {
   public static NotificationsConverterProvider getInstance() {
      return NotificationsConverterProvider.SingletonHolder.INSTANCE;
   }

   public static NotificationsConverter createInstance() {
      return new NotificationsConverter();
   }

   @Override
   public NotificationsConverter get() {
      return createInstance();
   }

   public static final class SingletonHolder {
      /**
       * The holder class is initialised on the first getInstance call, so the JVM's class-init
       * locking makes the creation lazy and thread-safe.
       */
      static final NotificationsConverterProvider INSTANCE = new NotificationsConverterProvider();

      private SingletonHolder() {
      }
   }
}
