// Stands in for com.amap.api.maps.CameraUpdateFactory of the AMap 3D map SDK (native renderer, cannot run here):
// makes the camera move to a given position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
