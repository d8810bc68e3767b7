/*
 * Loads JSON from two storages, combines them with the merger, caches the result in d and writes
 * it back to both storages. Read and write failures are swallowed, so a broken storage only
 * contributes an empty object or misses the write.
 */
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public final class Tn {
   public final Wn a;
   public final Wn b;
   public final Un c;
   public JSONObject d;

   public Tn(Wn primary, Wn secondary, Un merger) {
      this.a = primary;
      this.b = secondary;
      this.c = merger;
   }

   public final synchronized JSONObject a() {
      // Work happens only while nothing is cached; if the merger returns null, d stays null and
      // the next call reads and merges again.
      if (this.d == null) {
         JSONObject primaryJson = a(this.a);
         JSONObject secondaryJson = a(this.b);
         this.d = this.c.a(primaryJson, secondaryJson);
         // Writing the merged object back brings both storages to the same content.
         if (this.d != null) {
            this.a(this.d);
         }
      }

      JSONObject cached = this.d;
      JSONObject result;
      if (cached == null) {
         result = null;
      } else {
         result = cached;
      }

      return result;
   }

   /**
    * Returns an empty JSONObject when the storage holds null, throws, or holds text that is not
    * valid JSON.
    */
   public static JSONObject a(Wn storage) {
      try {
         String value = storage.a();
         if (value != null) {
            return new JSONObject(value);
         }
      } catch (Throwable e) {
      }

      return new JSONObject();
   }

   /**
    * Writes to the two storages in separate try blocks, so a failure in the first does not stop
    * the second.
    */
   public final synchronized void a(JSONObject json) {
      String serialized = json.toString();

      try {
         this.a.a(serialized);
      } catch (Throwable e) {
      }

      try {
         this.b.a(serialized);
      } catch (Throwable e) {
      }
   }
}
