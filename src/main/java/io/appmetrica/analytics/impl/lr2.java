/*
 * Message class holding two optional strings, whose presence is tracked by bits in zze, and a list
 * of mr2 values. Static helpers change a message in place, and the list is made changeable before
 * any edit. The default instance zzc seeds every builder, and l(int) returns instances, builders,
 * a JC2, the default or a lazily built parser.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.List;

public final class lr2 extends mz2<lr2, lr2.a> implements EB2 {
  private static volatile kC2<lr2> zzd;
  /**
   * Presence bits: bit 1 is set by y for zzg and read by H; bit 2 is set by B for zzh and read by
   * I.
   */
  private int zze;
  private String zzg;
  private String zzh;
  private Lz2<mr2> zzf;
  private int zzi;
  private static final lr2 zzc;

  public lr2() {
    this.zzg = "";
    this.zzh = "";
    this.zzf = (Lz2<mr2>) (Lz2) MC2.e;
  }

  public static void A(lr2 message) {
    message.zzf = (Lz2<mr2>) (Lz2) MC2.e;
  }

  public static void B(lr2 message, String value) {
    // Calling getClass on value first makes a null argument throw NullPointerException before the
    // bit or the field changes.
    value.getClass();
    message.zze |= 2;
    message.zzh = value;
  }

  public static lr2.a C() {
    return (lr2.a) zzc.o();
  }

  public static lr2.a u(lr2 prototype) {
    mz2.a builder = zzc.o();
    builder.d(prototype);
    return (lr2.a) builder;
  }

  public final String E() {
    return this.zzg;
  }

  public final boolean H() {
    return (this.zze & 0x00000001) != 0;
  }

  public final String F() {
    return this.zzh;
  }

  public final boolean I() {
    return (this.zze & 0x00000002) != 0;
  }

  public final List<mr2> G() {
    return this.zzf;
  }

  // Replaces an immutable list by a mutable copy with doubled capacity.
  public final void J() {
    Lz2<mr2> list = this.zzf;
    // For example, a 3-element list is copied with argument 6. A list whose o() is already true is
    // kept, so later edits do not copy it again.
    if (!list.o()) {
      this.zzf = list.b(list.size() << 1);
    }
  }

  public static lr2 D() {
    return zzc;
  }

  // Generated-message operations, selected by method ordinal.
  @Override
  public final Object l(int i) {
    switch (Hr2.a[i - 1]) {
      case 1: {
        return new lr2();
      }
      case 2: {
        return new lr2.a();
      }
      case 3: {
        Object[] objects = {"", "", mr2.class, "", "", "", Pr2.a};
        return new JC2(zzc, "", objects);
      }
      case 4: {
        return zzc;
      }
      case 5: {
        kC2 parser = zzd;
        // The volatile zzd is read again inside the lock, so concurrent callers create at most one
        // parser.
        if (parser == null) {
          synchronized (lr2.class) {
            parser = zzd;
            if (parser == null) {
              parser = new mz2.c<>(10);
              zzd = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      default: throw null;
    }
  }

  public final int t() {
    return this.zzf.size();
  }

  public final mr2 v(int index) {
    return this.zzf.get(index);
  }

  public static void w(lr2 message, int index, mr2 value) {
    // J runs first here, as it does in x and z, so the edit goes to the list J has checked with
    // o().
    message.J();
    message.zzf.set(index, value);
  }

  public static void x(lr2 message, mr2 value) {
    message.J();
    message.zzf.add(value);
  }

  public static void z(lr2 message, ArrayList values) {
    message.J();
    qw2.d(values, message.zzf);
  }

  public static void y(lr2 message, String value) {
    value.getClass();
    message.zze |= 0x00000001;
    message.zzg = value;
  }

  static {
    lr2 message = new lr2();
    zzc = message;
    mz2.n(lr2.class, message);
  }

  public static final class a extends mz2.a<lr2, lr2.a> implements EB2 {
    public a() {
      super(lr2.D());
    }
  }
}
