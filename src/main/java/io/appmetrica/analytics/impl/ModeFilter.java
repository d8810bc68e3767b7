package io.appmetrica.analytics.impl;

public final class ModeFilter implements Hz2 {
    public static final ModeFilter ALL;  // 共享实例
    public static final ModeFilter PARTIAL;  // 共享实例
    public final int mode;  // 模式（0 或 1）

    public ModeFilter(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 0 accepts reasons 0, 1 and 2. Every other mode accepts only 1 and 2.
     */
    @Override
    public final boolean b(int restartReason) {
        switch (this.mode) {
            case 0:  // ALL 模式：接受 0, 1, 2
                return restartReason == 0 || restartReason == 1 || restartReason == 2;
            // Any mode other than 0 behaves like PARTIAL, not only mode 1. Reasons outside 0 to 2
            // are rejected in every mode.
            default:  // PARTIAL 模式：仅接受 1, 2
                return restartReason == 1 || restartReason == 2;
        }
    }

    static {
        ALL = new ModeFilter(0);       // 初始化 ALL 实例
        PARTIAL = new ModeFilter(1);  // 初始化 PARTIAL 实例
    }
}
