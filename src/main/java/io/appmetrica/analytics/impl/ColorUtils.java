/*
 * Converts and compares packed ARGB colours using sRGB and CIE XYZ maths. getContrastRatio
 * flattens a translucent foreground onto an opaque background through compositeColors and
 * blendChannel, then compares the two luminances from getLuminance. getLuminance linearises each
 * sRGB channel and fills a per-thread three-element XYZ buffer. xyzToRgb runs the inverse matrix
 * and gamma curve and clamps each channel to 0..255, while blendColors and withAlpha are
 * standalone channel helpers.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Color;

public final class ColorUtils {
   /**
    * Per-thread scratch array, so getLuminance can reuse one double[3] per thread instead of
    * allocating on every call or sharing writes across threads.
    */
   public static final ThreadLocal<double[]> XYZ_BUFFER = new ThreadLocal<>();

    public static int xyzToRgb(double x, double y, double z) {
        // Multiplies by the XYZ-to-linear-sRGB matrix. Inputs are on a 0..100 scale, so dividing
        // by 100 gives linear channels near 0..1 for in-gamut colours; the white point x=95.047,
        // y=100, z=108.883 gives red of about 1.0.
        double red = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double green = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double blue = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        // Applies the sRGB gamma curve: values above 0.0031308 use the 1/2.4 power segment and
        // values below it the linear 12.92 slope; green and blue repeat the same split.
        if (red > 0.0031308) {
            red = Math.pow(red, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            red *= 12.92;
        }

        if (green > 0.0031308) {
            green = Math.pow(green, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            green *= 12.92;
        }

        if (blue > 0.0031308) {
            blue = Math.pow(blue, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            blue *= 12.92;
        }

        // Rounds to 8 bits and clamps, since out-of-gamut XYZ input can produce values below 0 or
        // above 1; for example 1.0 becomes 255 and -0.02 becomes 0.
        int redValue = (int)Math.round(red * 255.0);
        if (redValue < 0) {
            redValue = 0;
        } else {
            redValue = Math.min(redValue, 255);
        }

        int greenValue = (int)Math.round(green * 255.0);
        if (greenValue < 0) {
            greenValue = 0;
        } else {
            greenValue = Math.min(greenValue, 255);
        }

        int blueValue = (int)Math.round(blue * 255.0);
        if (blueValue < 0) {
            blueValue = 0;
        } else {
            blueValue = Math.min(blueValue, 255);
        }

        return Color.rgb(redValue, greenValue, blueValue);
    }

    /**
     * Linearly interpolates each ARGB channel: ratio 0 gives color1, ratio 1 gives color2. The int
     * cast truncates, so ratio 0.5 between 0 and 255 gives 127.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        float inverseRatio = 1.0F - ratio;
        float alpha1 = Color.alpha(color1);
        float alpha2 = Color.alpha(color2);
        float red1 = Color.red(color1);
        float red2 = Color.red(color2);
        float green1 = Color.green(color1);
        float green2 = Color.green(color2);
        float blue1 = Color.blue(color1);
        return Color.argb((int)(alpha1 * inverseRatio + alpha2 * ratio), (int)(red1 * inverseRatio + red2 * ratio), (int)(green1 * inverseRatio + green2 * ratio), (int)(blue1 * inverseRatio + Color.blue(color2) * ratio));
    }

    /**
     * Returns (L1 + 0.05) / (L2 + 0.05) with the lighter luminance on top, so the result is at
     * least 1; black on white gives 1.05 / 0.05 = 21.
     */
    public static double getContrastRatio(int foreground, int background) {
        if (Color.alpha(background) == 255) {
            // A translucent foreground is first composited onto the opaque background, so its
            // luminance reflects the colour actually shown.
            if (Color.alpha(foreground) < 255) {
                foreground = compositeColors(foreground, background);
            }

            double foregroundLuminance = getLuminance(foreground) + 0.05;
            double backgroundLuminance = getLuminance(background) + 0.05;
            return Math.max(foregroundLuminance, backgroundLuminance) / Math.min(foregroundLuminance, backgroundLuminance);
        } else {
            // An opaque background is a precondition, and a translucent one makes the call fail.
            throw new IllegalArgumentException("background can not be translucent: #" + Integer.toHexString(background));
        }
    }

    /**
     * Returns relative luminance in 0..1, the Y component divided by 100. As a side effect, it
     * leaves the whole XYZ triple in the calling thread's buffer.
     */
    public static double getLuminance(int color) {
        // Creates the buffer lazily on the first call in each thread.
        Object cached = XYZ_BUFFER.get();
        double[] outXyz = (double[])cached;
        if (cached == null) {
            outXyz = new double[3];
            XYZ_BUFFER.set(outXyz);
        }

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        } else {
            // Undoes sRGB gamma: normalised values under 0.04045 use the linear 12.92 segment and
            // the rest use the 2.4 power curve; channel 255 gives 1.0 and channel 0 gives 0.
            double linearRed = (double)red / 255.0;
            if (linearRed < 0.04045) {
                linearRed /= 12.92;
            } else {
                linearRed = Math.pow((linearRed + 0.055) / 1.055, 2.4);
            }

            double linearGreen = (double)green / 255.0;
            if (linearGreen < 0.04045) {
                linearGreen /= 12.92;
            } else {
                linearGreen = Math.pow((linearGreen + 0.055) / 1.055, 2.4);
            }

            double linearBlue = (double)blue / 255.0;
            if (linearBlue < 0.04045) {
                linearBlue /= 12.92;
            } else {
                linearBlue = Math.pow((linearBlue + 0.055) / 1.055, 2.4);
            }

            // Converts linear sRGB to XYZ, scaled to 0..100; for pure white, Y is (0.2126 + 0.7152
            // + 0.0722) * 100 = 100.
            outXyz[0] = (linearBlue * 0.1805 + (0.4124 * linearRed + 0.3576 * linearGreen)) * 100.0;
            outXyz[1] = (linearBlue * 0.0722 + (0.2126 * linearRed + 0.7152 * linearGreen)) * 100.0;
            outXyz[2] = (linearBlue * 0.9505 + (linearRed * 0.0193 + linearGreen * 0.1192)) * 100.0;
            return outXyz[1] / 100.0;
        }
    }

    /**
     * Source-over compositing of foreground onto background. The result alpha is 255 minus the
     * product of both transparencies; two colours with alpha 128 give 255 - 127*127/255 = 192.
     */
    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        int alpha = 255 - (255 - foregroundAlpha) * (255 - backgroundAlpha) / 255;
        return Color.argb(alpha, blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    public static int blendChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int alpha) {
        // Weights the background channel by its alpha and by the foreground's remaining
        // transparency, and the foreground channel by its own alpha, then divides by the composite
        // alpha. A fully transparent result returns 0, which avoids a division by zero.
        return alpha == 0 ? 0 : ((255 - foregroundAlpha) * backgroundAlpha * backgroundChannel + foregroundChannel * 255 * foregroundAlpha) / (alpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha >= 0 && alpha <= 255) {
            // Keeps the low 24 RGB bits and replaces the top byte with alpha; opaque red
            // 0xFFFF0000 with alpha 128 becomes 0x80FF0000.
            return color & 16777215 | alpha << 24;
        } else {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
    }
}
