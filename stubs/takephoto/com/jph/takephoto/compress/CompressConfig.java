// Stand-in for the TakePhoto library's compression settings: the longest side in pixels and the
// JPEG quality of the compressed copy.
package com.jph.takephoto.compress;

public class CompressConfig {
    private final int maxPixel;
    private final int quality;

    private CompressConfig(int maxPixel, int quality) {
        this.maxPixel = maxPixel;
        this.quality = quality;
    }

    public static CompressConfig ofDefaultConfig() {
        return new CompressConfig(1200, 80);
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getQuality() {
        return quality;
    }
}
