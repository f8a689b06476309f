// Stands in for com.amap.api.location.AMapLocationClient of the AMap location SDK (a device: there is no GPS,
// Wi-Fi or cell network here). startLocation reports one position, as the SignIn purpose the code sets asks for
// a single fix, through the listener on the main thread. The position comes from the system property
// "stub.location" = "lat,lng,cityCode,address" (the device's setting). Without the location permission the
// report carries error code 12 (no permission); with no position set, 13 (nothing to locate by).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
    }

    private AMapLocation locate() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
        String setting = System.getProperty("stub.location");
        String[] parts = setting == null ? new String[0] : setting.split(",", 4);
        if (parts.length < 2) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
        }
        AMapLocation location = new AMapLocation(AMapLocation.LOCATION_SUCCESS);
        location.latitude = Double.parseDouble(parts[0].trim());
        location.longitude = Double.parseDouble(parts[1].trim());
        location.cityCode = parts.length > 2 ? parts[2].trim() : "";
        location.address = parts.length > 3 ? parts[3].trim() : "";
        return location;
    }
}
