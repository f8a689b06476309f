// Stands in for com.amap.api.location.AMapLocationListener of the AMap location SDK (a device, not present here):
// receives the stand-in client's reports on the main thread.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
