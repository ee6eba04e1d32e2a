// Stand-in for the jv viewer library, written from this project's callers.
package jv.number;

import java.awt.Color;

/**
 * Colour conversions.
 */
public class PdColor {

    /** Hue, saturation and value, each 0..255, to a colour. */
    public static Color hsv2rgb(int h, int s, int v) {
        return new Color(Color.HSBtoRGB(h / 255f, s / 255f, v / 255f));
    }
}
