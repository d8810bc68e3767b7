/*
 * ND2 step that runs under d.f. It registers the next task, attaches an Fp0 completion listener,
 * counts the call in d.k, and passes the next runnable to jM2.b.
 */
package io.appmetrica.analytics.impl;

public final class hI2 extends ND2 {
  public final jM2 d;
  public final OG1 b;
  public final ND2 c;

  public hI2(
          jM2 client,
          OG1 previousTask,
          OG1 nextTask,
          ND2 nextRunnable
  ) {
    super(previousTask);

    this.d = client;
    this.b = nextTask;
    this.c = nextRunnable;
  }

  @Override
  public final void a() {
    synchronized (d.f) {
      d.e.add(b);
      b.a.addOnCompleteListener(new Fp0(9, d, b));

      // getAndIncrement returns the old count, so only calls after the first log this.
      if (d.k.getAndIncrement() > 0) {
        d.b.c("Already connected to the service.");
      }
      jM2.b(d, c);
    }
  }
}
