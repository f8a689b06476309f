// Stands in for com.amap.api.maps.CameraUpdate of the AMap 3D map SDK (native renderer, cannot run here): the
// camera move CameraUpdateFactory makes and AMap.animateCamera applies.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
