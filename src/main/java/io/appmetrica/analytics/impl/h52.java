package io.appmetrica.analytics.impl;

public final class h52 extends I92 implements la2 {

    private static final h52 zbb = new h52();
    private int zbd;
    private int zbe;
    private String zbf = "";

    static {
        I92.g(h52.class, zbb);
    }

    @Override
    public final Object o(int n, I92 message) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // D22.d sits third among the schema objects, while the other entries are empty
                // strings.
                return new ta2(zbb, "", new Object[]{"", "", D22.d, ""});
            case 3:
                return new h52();
            case 4:
                return new M12(zbb);
            case 5:
                return zbb;
            default:
                return null;
        }
    }

}
