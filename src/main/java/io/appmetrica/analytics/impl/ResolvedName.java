/*
 * Keeps a base name and a resolved name that is computed once in the constructor. The resolved
 * name is the base with the suffix appended through CallbackHub.appendStrings, or the base alone
 * when the suffix is null.
 */
package io.appmetrica.analytics.impl;

public final class ResolvedName {
   public final String baseName;
   public final String resolvedName;

   public ResolvedName(String baseName, String suffix) {
      this.baseName = baseName;
      // resolve reads baseName, so baseName must be assigned before this line.
      this.resolvedName = this.resolve(suffix);
   }

   public final String resolve(String suffix) {
      String result;
      if (suffix != null) {
         StringBuilder builder = new StringBuilder();
         result = CallbackHub.appendStrings(this.baseName, suffix, builder);
      } else {
         result = this.baseName;
      }

      return result;
   }
}
