/*
 * Message type whose single object field holds one of three payload types, with an int case marker
 * telling which is set. Its default instance is registered with the base class when the class
 * loads. The typed getters cast the shared field only when the marker matches, and otherwise
 * return that type's default instance.
 */
package io.appmetrica.analytics.impl;

public final class l12 extends I92 implements la2 {
    private static final l12 zbb = new l12();
    private Object zbe;
    /**
     * 0 means nothing is set; 1, 2 and 3 match k12, Z72 and ToastMessages in the getters below.
     */
    private int zbd = 0;
    /**
     * Cached init flag: 2 means not yet computed, and o later stores 0 or 1 here.
     */
    private byte zbf = 2;

    static {
        I92.g(l12.class, zbb);
    }

    public static l12 y() {
        return zbb;
    }

    // Dispatches the generated message operations by their index.
    @Override
    public final Object o(int i, I92 message) {
        // Index 1 gives the flag, 3 a descriptor, 4 a new instance, 5 a builder, 6 the default.
        int op = i - 1;
        if (op == 0) {
            return this.zbf;
        }
        if (op != 2) {
            if (op == 3) {
                return new l12();
            }
            if (op == 4) {
                return new g12(zbb);
            }
            if (op != 5) {
                // Index 2 and any unlisted index store 1 for a non-null argument and 0 for null.
                this.zbf = message == null ? (byte) 0 : (byte) 1;
                return null;
            }
            return zbb;
        }
        Object[] os = {"", "", k12.class, Z72.class, ToastMessages.class};
        return new ta2(zbb, "", os);
    }

    public final boolean u() {
        if (this.zbd == 1) {
            return true;
        }
        return false;
    }

    public final k12 x() {
        if (this.zbd == 1) {
            return (k12) this.zbe;
        }
        return k12.v();
    }

    public final Z72 w() {
        if (this.zbd == 2) {
            return (Z72) this.zbe;
        }
        return Z72.z();
    }

    public final ToastMessages v() {
        if (this.zbd == 3) {
            return (ToastMessages) this.zbe;
        }
        return ToastMessages.u();
    }

    public final boolean z() {
        if (this.zbd == 3) {
            return true;
        }
        return false;
    }
}
