/*
 * A ParameterSetBase that passes its growth flag and seven size values straight to the superclass.
 * It fixes the version at 10 and maps each level to one of two codes.
 */
package io.appmetrica.analytics.impl;

public final class DefaultParameterSet extends ParameterSetBase {

    public DefaultParameterSet(boolean shouldGrow,
                               int initialSize,
                               int firstLevelSize,
                               int secondLevelSize,
                               int thirdLevelSize,
                               int fourthLevelSize,
                               int fifthLevelSize,
                               int sixthLevelSize) {
        super(
            shouldGrow,
            initialSize,
            firstLevelSize,
            secondLevelSize,
            thirdLevelSize,
            fourthLevelSize,
            fifthLevelSize,
            sixthLevelSize
        );
    }

    @Override
    public int getVersion() {
        return 10;
    }

    @Override
    public int getLevelCode(int level) {
        // The split is inclusive at 8: level 8 gives 0x9C, level 9 gives 0x9B, and negative levels
        // also give 0x9C.
        return level <= 8 ? 0x9C : 0x9B;
    }
}
