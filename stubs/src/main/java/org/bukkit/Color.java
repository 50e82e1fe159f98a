// Stand-in for the server API type org.bukkit.Color, written from this project's calls.
package org.bukkit;

/**
 * Unlike Bukkit's Color, this stub stores packed RGB but offers no getters such as getRed.
 */
public final class Color {

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }

    public static Color fromRGB(int red, int green, int blue) throws IllegalArgumentException {
        if (((red | green | blue) & ~0xFF) != 0) {
            throw new IllegalArgumentException("Colour parts must be 0..255: " + red + "," + green + "," + blue);
        }
        return new Color(red << 16 | green << 8 | blue);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Color && ((Color) o).rgb == rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }
}
