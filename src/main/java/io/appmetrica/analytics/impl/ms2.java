/*
 * Binds a logger to a fixed level and two flags, so callers pass only a message and up to three
 * arguments. Each method forwards to es2.u and fills unused argument slots with null.
 */
package io.appmetrica.analytics.impl;

public final class ms2 {
   public final es2 d;
   public final int a;
   public final boolean b;
   public final boolean c;

   public ms2(es2 logger, int level, boolean serviceLogging, boolean localLogging) {
      this.d = logger;
      this.a = level;
      this.b = serviceLogging;
      this.c = localLogging;
   }

   public final void d(String message, Object arg1, Object arg2, Object arg3) {
      this.d.u(this.a, this.b, this.c, message, arg1, arg2, arg3);
   }

   /**
    * Here the argument comes before the message, as in a, unlike d and c.
    */
   public final void b(Object arg, String message) {
      this.d.u(this.a, this.b, this.c, message, arg, null, null);
   }

   public final void a(Object arg1, Object arg2, String message) {
      this.d.u(this.a, this.b, this.c, message, arg1, arg2, null);
   }

   public final void c(String message) {
      this.d.u(this.a, this.b, this.c, message, null, null, null);
   }
}
