// Stands in for com.amap.api.maps.model.BitmapDescriptor of the AMap 3D map SDK (not runnable here): an icon for
// markers, given by its drawable resource.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
