/*
 * Stand-in for the AMap SDK (a map renderer, GPS and cloud service that cannot run here).
 * An icon for a marker or the my-location point.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
