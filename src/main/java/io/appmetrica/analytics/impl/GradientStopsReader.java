/*
 * Parses a flat JSON number list into gradient ColorStops. The first stopCount groups of four
 * values are position, red, green and blue in the 0–1 range, and any values after them are
 * position and opacity pairs. When pairs exist, color and opacity positions are merged into one
 * sorted list. A merged stop that is a color stop gets its alpha from the opacity pairs, and an
 * opacity-only position gets its RGB from the color stops. The merge and Arrays.binarySearch both
 * need ascending positions in each list.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class GradientStopsReader implements ValueReader
{
    /**
     * Number of color stops to read; -1 means derive it from the value count. It is kept on the
     * instance, so a value set by one parse carries into the next.
     */
    public int stopCount;

    public GradientStopsReader()
    {
    }

    @Override
    public final Object parse(JsonReader reader, float scale)
            throws IOException
    {
        ArrayList values = new ArrayList<>();
        // Takes either an array or bare numbers at the reader's position; endArray is consumed
        // only in the array case.
        boolean isArray = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
        if (isArray)
            reader.beginArray();
        while (reader.hasNext())
            values.add(Float.valueOf((float) reader.nextDouble()));
        // A single stop at position 1 is expanded into two stops of the same color at 0 and 1
        if (values.size() == 4 && ((Float) values.get(0)).floatValue() == 1.0F) {
            // Example: [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6], one flat
            // color over the whole range.
            values.set(0, 0.0F);
            values.add(Float.valueOf(1.0F));
            values.add((Float) values.get(1));
            values.add((Float) values.get(2));
            values.add((Float) values.get(3));
            this.stopCount = 2;
        }
        if (isArray)
            reader.endArray();
        // Example: 12 values give 12 / 4 = 3 stops.
        if (this.stopCount == -1)
            this.stopCount = values.size() / 4;
        int count = this.stopCount;
        float[] positions = new float[count];
        int[] colors = new int[count];
        int index = 0;
        int red = 0;
        int green = 0;
        int colorEnd;
        while (true) {
            // Ends as stopCount * 4, the index where the opacity pairs begin.
            colorEnd = this.stopCount * 4;
            if (index >= colorEnd)
                break;
            int stop = index / 4;
            double value = ((Float) values.get(index)).floatValue();
            switch (index % 4) {
                default:
                    break;
                case 3:
                    // Channels are scaled by 255 and truncated, so 0.5 becomes 127, and alpha is
                    // fixed at 255 here. Blue comes last in a group, so red and green from the
                    // same group are already set.
                    colors[stop] = Color.argb(255, red, green, (int) (value * 255.0D));
                    break;
                case 2:
                    green = (int) (value * 255.0D);
                    break;
                case 1:
                    red = (int) (value * 255.0D);
                    break;
                case 0:
                    if (stop > 0) {
                        float previous = positions[stop - 1];
                        float position = (float) value;
                        // A position not above the previous one becomes its own value plus 0.01,
                        // so 0.5 after 0.5 becomes 0.51.
                        if (previous >= position) {
                            positions[stop] = position + 0.01F;
                        } else {
                            positions[stop] = (float) value;
                        }
                        break;
                    }
                    positions[stop] = (float) value;
                    break;
            }
            index++;
        }
        ColorStops colorStops = new ColorStops(positions, colors);
        if (values.size() > colorEnd) {
            // The remaining values are (position, opacity) pairs
            int opacityCount = (values.size() - colorEnd) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];
            int opacityIndex = 0;
            for (int i = colorEnd; i < values.size(); i++) {
                // colorEnd is a multiple of four, so even absolute indices hold positions and odd
                // ones hold opacities.
                if (i % 2 == 0) {
                    opacityPositions[opacityIndex] = (Float) values.get(i);
                } else {
                    opacities[opacityIndex] = (Float) values.get(i);
                    opacityIndex++;
                }
            }
            float[] mergedPositions = colorStops.positions;
            // With no color stops, the opacity positions are used on their own.
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount != 0) {
                // Merge both sorted position arrays, dropping duplicates
                int total = mergedPositions.length + opacityCount;
                float[] merged = new float[total];
                int duplicates = 0;
                int colorIndex = 0;
                int opacityPositionIndex = 0;
                // Two-pointer merge in which NaN marks an exhausted list. A position found in both
                // lists is written once and counted as a duplicate, which leaves NaN slots at the
                // end; colors [0, 1] and opacities [0, 0.5] give [0, 0.5, 1, NaN] with one
                // duplicate.
                for (int i = 0; i < total; i++) {
                    float opacityPosition = Float.NaN;
                    float colorPosition;
                    if (colorIndex < mergedPositions.length) {
                        colorPosition = mergedPositions[colorIndex];
                    } else {
                        colorPosition = Float.NaN;
                    }
                    if (opacityPositionIndex < opacityCount) {
                        opacityPosition = opacityPositions[opacityPositionIndex];
                    }
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            merged[i] = colorPosition;
                            colorIndex++;
                            opacityPositionIndex++;
                            duplicates++;
                        } else {
                            merged[i] = opacityPosition;
                            opacityPositionIndex++;
                        }
                    } else {
                        merged[i] = colorPosition;
                        colorIndex++;
                    }
                }
                if (duplicates == 0) {
                    mergedPositions = merged;
                } else {
                    // Drops the trailing slots, so the example becomes [0, 0.5, 1].
                    mergedPositions = Arrays.copyOf(merged, total - duplicates);
                }
            }
            int[] mergedColors = new int[mergedPositions.length];
            for (int i = 0; i < mergedPositions.length; i++) {
                float position = mergedPositions[i];
                int colorStopIndex = Arrays.binarySearch(positions, position);
                int opacityStopIndex = Arrays.binarySearch(opacityPositions, position);
                int[] stopColors = colorStops.colors;
                // Color-stop branch: the position is a color stop and is either missing from the
                // opacity stops or equal to the first one.
                if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
                    int color = stopColors[colorStopIndex];
                    int argb;
                    found: {
                        // Scans to the first opacity stop at or past the position, stopping at the
                        // last one; at or past it that opacity is used, otherwise it is
                        // interpolated. With opacity 1 at 0 and 0 at 1, position 0.25 gives 0.75
                        // and alpha (int)(0.75 * 255) = 191.
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            int j = 1;
                            while (j < opacityCount) {
                                float opacityPosition = opacityPositions[j];
                                if (opacityPosition < position && j != opacityCount - 1) {
                                    j++;
                                    continue;
                                }
                                float opacity;
                                if (opacityPosition <= position) {
                                    opacity = opacities[j];
                                } else {
                                    int previousIndex = j - 1;
                                    float previous = opacityPositions[previousIndex];
                                    opacity = MiscUtils.lerp(opacities[previousIndex], opacities[j],
                                            (position - previous) / (opacityPosition - previous));
                                }
                                argb = Color.argb((int) (opacity * 255.0F), Color.red(color), Color.green(color),
                                        Color.blue(color));
                                break found;
                            }
                            // The scan always stops by the last opacity stop, so this line is not
                            // reached when the guard holds.
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        // With fewer than two opacity stops, or at or before the first one, the
                        // first opacity applies.
                        argb = Color.argb((int) (opacities[0] * 255.0F), Color.red(color), Color.green(color),
                                Color.blue(color));
                    }
                    mergedColors[i] = argb;
                } else {
                    if (opacityStopIndex < 0)
                        opacityStopIndex = -(opacityStopIndex + 1);
                    float opacity = opacities[opacityStopIndex];
                    int argb;
                    found: {
                        // Scans to the first color stop at or past the position. Past the last
                        // stop that stop's color is held; otherwise the two neighbouring colors
                        // are blended.
                        if (stopColors.length >= 2 && position != positions[0]) {
                            int j = 1;
                            while (j < count) {
                                float colorPosition = positions[j];
                                if (colorPosition < position && j != count - 1) {
                                    j++;
                                    continue;
                                }
                                if (j == count - 1 && position >= colorPosition) {
                                    argb = Color.argb((int) (opacity * 255.0F), Color.red(stopColors[j]),
                                            Color.green(stopColors[j]), Color.blue(stopColors[j]));
                                    break found;
                                }
                                int previousIndex = j - 1;
                                float previous = positions[previousIndex];
                                int endColor = stopColors[j];
                                // Fraction within the segment: position 0.5 between stops at 0.4
                                // and 0.9 gives 0.2.
                                int blended = ColorInterpolator.evaluate((position - previous) / (colorPosition - previous),
                                        stopColors[previousIndex], endColor);
                                argb = Color.argb((int) (opacity * 255.0F), Color.red(blended), Color.green(blended),
                                        Color.blue(blended));
                                break found;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        // With one color stop, or exactly at the first color position, the first
                        // color is used unchanged, including its full alpha.
                        argb = stopColors[0];
                    }
                    mergedColors[i] = argb;
                }
            }
            colorStops = new ColorStops(mergedPositions, mergedColors);
        }
        return colorStops;
    }
}
