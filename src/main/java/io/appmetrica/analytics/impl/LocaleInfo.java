/*
 * Computes, once on initialize, the current UTC offset in minutes and a lowercase
 * "language-country" tag from the default Locale. Both getters call checkInitialized before
 * returning the stored values.
 */
package io.appmetrica.analytics.impl;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleInfo extends ServiceComponent {
   public long utcOffsetMinutes;
   public String localeTag;

   @Override
   public final boolean onInitialize() {
      Calendar calendar = Calendar.getInstance();
      TimeUnit unit = TimeUnit.MINUTES;
      // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in milliseconds. For example,
      // 10800000 plus 0 converts to 180 minutes.
      int zoneOffset = calendar.get(15);
      int dstOffset = calendar.get(16);
      this.utcOffsetMinutes = unit.convert((long)(dstOffset + zoneOffset), TimeUnit.MILLISECONDS);
      Locale locale = Locale.getDefault();
      String language = locale.getLanguage();
      Locale english = Locale.ENGLISH;
      // Lowercasing with the English locale keeps the tag free of the default locale's case rules,
      // e.g. "en-us". An empty country yields a trailing "-", as in "en-".
      this.localeTag = TextConcat.concat(language.toLowerCase(english), "-", locale.getCountry().toLowerCase(english));
      return false;
   }

   public final long getUtcOffsetMinutes() {
      checkInitialized();
      return this.utcOffsetMinutes;
   }

   public final String getLocaleTag() {
      checkInitialized();
      return this.localeTag;
   }

   public LocaleInfo(ServiceHost host) {
      super(host);
   }
}
