/*
 * Holds either a width-by-height byte grid or a caller's list. get, set and setBit cast the
 * storage to byte[][] and index it as [y][x], so they apply only to a grid built by the two-int
 * constructor. toString renders only grids and falls back to the default object text for a list.
 */
package io.appmetrica.analytics.impl;

import java.lang.reflect.Array;
import java.util.ArrayList;

public final class ByteMatrix {
    public final int width;
    public final int height;
    public final Object matrix;
    // 0: matrix is a byte grid, 1: matrix holds the given list.
    public final int type;

    /**
     * In list mode, width and height are stored as given and are not checked against the list.
     */
    public ByteMatrix(ArrayList data, int width, int height) {
        this.type = 1;
        this.width = width;
        this.height = height;
        this.matrix = data;
    }

    public byte get(int x, int y) {
        return ((byte[][]) matrix)[y][x];
    }

    public void set(int x, int y, int i) {
        ((byte[][]) matrix)[y][x] = (byte) i;
    }

    public void setBit(int x, int y, boolean b) {
        ((byte[][]) matrix)[y][x] = (byte) (b ? 1 : 0);
    }

    @Override
    public String toString() {
        switch (type) {
            case 0: {
                // Each cell takes two characters, so for a 2 by 1 grid holding 1 and 0 the result
                // is " 1 0" followed by a newline. Cells other than 0 or 1 print as two spaces.
                StringBuilder builder = new StringBuilder(width * 2 * height + 2);
                for (int y = 0; y < height; y++) {
                    byte[] row = ((byte[][]) matrix)[y];
                    for (int x = 0; x < width; x++) {
                        byte value = row[x];
                        if (value != 0) {
                            if (value != 1) {
                                builder.append("  ");
                            } else {
                                builder.append(" 1");
                            }
                        } else {
                            builder.append(" 0");
                        }
                    }
                    builder.append('\n');
                }
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    public ByteMatrix(int width, int height) {
        this.type = 0;
        // New rows start zeroed: height rows of width bytes each.
        this.matrix = (byte[][]) Array.newInstance(byte.class, height, width);
        this.width = width;
        this.height = height;
    }
}
