// Stands in for com.amap.api.maps.model.Marker of the AMap 3D map SDK (not runnable here): a marker AMap.addMarker
// placed, made from its MarkerOptions.
package com.amap.api.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
